/*
 * Runs on the handler's thread and shows one received line in the activity's status text view,
 * replacing the previous text.
 */
package com.zalviro.app.activity

import android.widget.TextView

internal class ActCetak2TextUpdater(
        private val text: String,
        private val task: ActCetak2ReaderTask,
        private val available: Int?
) : Runnable {

    override fun run() {
        val bluetoothTextView = task.cetak.findViewById<TextView>(R.id.text)
        bluetoothTextView.text = text
    }
}
