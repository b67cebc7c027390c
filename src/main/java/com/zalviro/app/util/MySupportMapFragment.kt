/*
 * Puts the map's own view inside a FrameLayout subclass, which sees each touch before the map
 * does. On press and drag it calls the listener given to setTouchListener, then passes the event
 * on unchanged, so the map still pans.
 */
package com.zalviro.app.util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/** A map that tells [TouchListener] about each touch on it, so a scrolling parent can let the map have it. */
class MySupportMapFragment : SupportMapFragment() {

    interface TouchListener {
        fun onTouch()
    }

    private var listener: TouchListener? = null

    fun setTouchListener(listener: TouchListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = TouchFrame(requireContext())
        frame.addView(super.onCreateView(inflater, container, savedInstanceState))
        return frame
    }

    private inner class TouchFrame(context: Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            // Up and cancel notify nobody, and with no listener set the call is skipped.
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) listener?.onTouch()
            return super.dispatchTouchEvent(event)
        }
    }
}
