/*
 * Runs on its own thread, polling the activity's input stream and splitting what arrives into
 * lines at the marker byte. Bytes are gathered in the activity's shared buffer, and each finished
 * line is decoded as US-ASCII and posted through the handler to ActCetak2TextUpdater. For example,
 * receiving "OK\n" stores 'O' and 'K' at positions 0 and 1, then the newline posts "OK" and resets
 * the position to 0.
 */
package com.zalviro.app.activity

import android.os.Handler
import java.io.IOException
import java.nio.charset.Charset

internal class ActCetak2ReaderTask(
        val cetak: ActCetak2,
        private val marker: Byte,
        private val handler: Handler
) : Runnable {

    override fun run() {
        // Polls without sleeping until the thread is interrupted or the activity sets stopped.
        while (!Thread.currentThread().isInterrupted && !cetak.isStopped()) {
            try {
                val bytesAvailable = cetak.getInputStream()?.available() ?: 0
                if (bytesAvailable > 0) {
                    val packetBytes = ByteArray(bytesAvailable)
                    cetak.getInputStream()?.read(packetBytes)
                    for (i in 0 until bytesAvailable) {
                        val b = packetBytes[i]
                        if (b == marker) {
                            val encodedBytes = ByteArray(cetak.getBufferPos())
                            System.arraycopy(cetak.getBuffer(), 0, encodedBytes, 0, encodedBytes.size)
                            val result = String(encodedBytes, Charset.forName("US-ASCII"))
                            cetak.setBufferPos(0)
                            handler.post(ActCetak2TextUpdater(result, this, bytesAvailable))
                        } else {
                            val buffer = cetak.getBuffer()
                            if (buffer != null) {
                                val pos = cetak.getBufferPos()
                                // Bytes beyond the buffer's capacity are dropped until the next
                                // marker arrives.
                                if (pos < buffer.size) {
                                    cetak.setBufferPos(pos + 1)
                                    buffer[pos] = b
                                }
                            }
                        }
                    }
                }
            } catch (ex: IOException) {
                // A read failure, such as the socket closing, ends the loop.
                cetak.setStopped(true)
            }
        }
    }
}
