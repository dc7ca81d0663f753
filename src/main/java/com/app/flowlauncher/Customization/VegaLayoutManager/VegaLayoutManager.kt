/*
 * Lays out equal-height cards from one scroll offset in pixels. The front card is offset /
 * itemHeight, and the remainder sets how far the next card has slid over it. fill lays out every
 * card from scratch on each layout and each scroll: the front card sits at the top padding,
 * shrinking by up to 10% and fading, and the following cards sit one item height apart, up to the
 * bottom edge. The scroll vector and findFirstVisibleItemPosition use the same offset.
 */
package com.app.flowlauncher.Customization.VegaLayoutManager

import android.graphics.PointF
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Stacks equal-height cards in a vertical scroll: the front card stays at the top and shrinks and
 * fades while the next one slides over it. Gives PagerSnapHelper its scroll vectors.
 */
class VegaLayoutManager : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {
    /**
     * Pixels scrolled from the top; fill keeps it between 0 and (itemCount - 1) * itemHeight.
     */
    private var scrollOffset = 0
    /**
     * Height of one card, taken once from position 0 and never measured again, so every card is
     * assumed to be this tall.
     */
    private var itemHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollVertically(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // With no items, every view is recycled and scrollOffset stays as it is.
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        if (itemHeight == 0) {
            val first = recycler.getViewForPosition(0)
            measureChildWithMargins(first, 0, 0)
            // At least 1, so the divisions by itemHeight in fill never divide by zero.
            itemHeight = maxOf(1, getDecoratedMeasuredHeight(first))
            recycler.recycleView(first)
        }
        fill(recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        // The offset is clamped, so only the scroll it consumed is reported. For example, with
        // 300-pixel cards, 5 items and an offset of 1100, a dy of 200 is clamped to 1200 and 100
        // is returned.
        val newOffset = (scrollOffset + dy).coerceIn(0, maxScrollOffset(state.itemCount))
        val consumed = newOffset - scrollOffset
        scrollOffset = newOffset
        fill(recycler, state)
        return consumed
    }

    /**
     * Points up (-1) when the target card's offset is above the current one, otherwise down. With
     * 300-pixel cards at offset 650, target 1 (300 < 650) gives -1 and target 3 gives 1.
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF =
        PointF(0f, if (targetPosition * itemHeight < scrollOffset) -1f else 1f)

    /** The card at the front of the stack. */
    fun findFirstVisibleItemPosition(): Int =
        if (itemCount == 0 || itemHeight == 0) RecyclerView.NO_POSITION else scrollOffset / itemHeight

    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Clamped again because the item count can drop between layouts.
        scrollOffset = scrollOffset.coerceIn(0, maxScrollOffset(state.itemCount))
        // Every card is laid out again on each call, so all attached views go to scrap first.
        detachAndScrapAttachedViews(recycler)
        val front = scrollOffset / itemHeight
        // Share of the front card already covered. At offset 650 with 300-pixel cards, front is 2
        // and fraction is 50 / 300, about 0.17.
        val fraction = (scrollOffset % itemHeight) / itemHeight.toFloat()
        var position = front
        while (position < state.itemCount) {
            // The next card starts one item height below the top and rises by the remainder. At
            // offset 650 card 3 sits 250 pixels below the top padding, and it reaches the top just
            // as it becomes the front card.
            val top = if (position == front) paddingTop else paddingTop + (position - front) * itemHeight - scrollOffset % itemHeight
            // The front card is always laid out; later cards stop at the first one whose top is at
            // or below the bottom padding.
            if (top >= height - paddingBottom && position > front) break
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, top, width - paddingRight, top + getDecoratedMeasuredHeight(view))
            // The front card shrinks to 90% and fades to 0 as the next card covers it. At fraction
            // 0.17 it is drawn at scale about 0.983 and alpha about 0.83, while every other card
            // keeps scale 1 and alpha 1.
            val scale = if (position == front) 1f - fraction * 0.1f else 1f
            view.scaleX = scale
            view.scaleY = scale
            view.alpha = if (position == front) 1f - fraction else 1f
            position++
        }
        // Views left in scrap were not reused in this pass; a copy is iterated because recycling
        // removes them from the scrap list.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    /**
     * The last card's offset, where it becomes the front card. For 5 cards of 300 pixels this is
     * 1200, and it is never negative.
     */
    private fun maxScrollOffset(itemCount: Int): Int = maxOf(0, (itemCount - 1) * itemHeight)
}
