/*
 * One object serves both as the view's touch listener and as the GestureDetector's callback.
 * onTouch hands every event to the detector, and the detector's callbacks turn the recognised
 * gestures into calls on the fragment or a click on the view.
 */
package com.app.flowlauncher.homeScreen

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/** Home page view: a fling down opens the notification shade, a double tap locks, a single tap clicks [view]. */
class ViewGestureListener(
    context: Context,
    private val view: View,
    private val fragment: HomeScreenFragment
) : View.OnTouchListener, GestureDetector.SimpleOnGestureListener() {
    private val gestureDetector = GestureDetector(context, this)

    override fun onTouch(v: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    /**
     * Claiming ACTION_DOWN is what lets the detector see the rest of the gesture; returning false
     * here would lose taps and flings.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    /**
     * A single tap fires only once no second tap follows, so a double tap never also clicks the
     * view.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean = view.performClick()

    override fun onDoubleTap(e: MotionEvent): Boolean {
        fragment.lockScreen()
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Only a mostly downward fling counts, where velocityY is positive and above the
        // horizontal speed. For example, (300, 800) opens the tray; (-900, 800) and any upward
        // fling return false.
        if (velocityY <= abs(velocityX)) return false
        fragment.openNotificationTray()
        return true
    }
}
