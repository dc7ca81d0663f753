/*
 * Watches scrolls and flings on the favourites list. A scroll updates the shared position record
 * and vibrates when the first visible card changes. A fling that is mostly downward, when the
 * first card or no card is visible, asks the fragment to open the notification tray. Both handlers
 * return false, so they never consume the gesture.
 */
package com.app.flowlauncher.homeScreen

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.Customization.VegaLayoutManager.VegaLayoutManager
import com.app.flowlauncher.Utils.Utils
import kotlin.math.abs

/** Favourites list: a haptic tick when another card comes to the front; a fling down at the top opens the shade. */
class GestureDetectorListener(
    private val recyclerView: RecyclerView,
    private val fragment: HomeScreenFragment,
    private val positions: IntValueCycleDataClass
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Read on each use, so it follows a swapped layout manager. It must be a VegaLayoutManager or
     * the cast throws.
     */
    private val layoutManager get() = recyclerView.layoutManager as VegaLayoutManager

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val first = layoutManager.findFirstVisibleItemPosition()
        // Only a change of front card moves current to previous and vibrates; scrolling within the
        // same card does neither.
        if (first != positions.current) {
            positions.previous = positions.current
            positions.current = first
            Utils.vibrate(recyclerView)
        }
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Positive velocityY points down, so 2000 against velocityX -500 counts as a downward
        // fling. A position of 0 or lower covers the first card and -1, when no card is visible.
        if (velocityY > abs(velocityX) && layoutManager.findFirstVisibleItemPosition() <= 0) fragment.openNotificationTray()
        return false
    }
}
