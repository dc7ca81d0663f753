package com.app.flowlauncher.homeScreen

import android.content.Context
import android.view.MotionEvent
import android.view.View

/** Swipe and double-tap gestures on the home page. */
class ViewGestureListener(
    context: Context,
    view: View,
    fragment: HomeScreenFragment
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = false
}
