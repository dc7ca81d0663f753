/*
 * Passes each touch the favourites list sees to a gesture detector and always returns false. The
 * list therefore keeps its own scrolling, and its rows still get their clicks.
 */
package com.app.flowlauncher.homeScreen

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Feeds the favourites list's touches to its gesture detector without consuming them. */
class FavoritesItemTouchListener(private val gestureDetector: GestureDetector) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        // Returning false means the list never takes over the gesture, so onTouchEvent here is not
        // called.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
