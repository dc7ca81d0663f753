package com.app.flowlauncher.Customization.VegaLayoutManager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Lays the home favourites out in one scrollable column. */
class VegaLayoutManager : RecyclerView.LayoutManager() {
    private var scrollOffset = 0
    private var totalHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        var top = paddingTop
        for (position in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val right = paddingLeft + getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val bottom = top + getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            layoutDecoratedWithMargins(view, paddingLeft, top, right, bottom)
            top = bottom
        }
        totalHeight = top - paddingTop
        scrollOffset = scrollOffset.coerceIn(0, maxScrollOffset())
        offsetChildrenVertical(-scrollOffset)
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val newOffset = (scrollOffset + dy).coerceIn(0, maxScrollOffset())
        val consumed = newOffset - scrollOffset
        scrollOffset = newOffset
        offsetChildrenVertical(-consumed)
        return consumed
    }

    fun findFirstVisibleItemPosition(): Int {
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (getDecoratedBottom(child) > paddingTop && getDecoratedTop(child) < height - paddingBottom) {
                return getPosition(child)
            }
        }
        return RecyclerView.NO_POSITION
    }

    private fun maxScrollOffset(): Int = maxOf(0, totalHeight - (height - paddingTop - paddingBottom))
}
