/*
 * Builds the home page's two info cards, the next calendar event and today's screen time, and
 * keeps each card's value TextView so later setCalendarText and setScreenTimeText calls only swap
 * text. inflateCalAndScreenTimeWidgets has to run first: until then both fields are null and the
 * setters do nothing. The card style is read from preferences each time a card is inflated.
 * Calling inflateCalAndScreenTimeWidgets again after the style changes rebuilds both cards in the
 * new style.
 */
package com.app.flowlauncher.homeScreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.flowlauncher.Constants
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.HomeEventWellbeingWidgetRoundedOutlineBinding
import com.app.flowlauncher.homeScreen.HomeEventWellBeingWidgetTypes.*
import javax.inject.Inject

/** Fills the home page's calendar and screen-time cards, drawn in the stored widget style. */
class HomeEventWidgetProvider @Inject constructor(private val sharedPreferencesHelper: SharedPreferencesHelper) {
    /**
     * Value text of the calendar card, filled in by inflateCard; it is null until the cards are
     * inflated.
     */
    private var calendarText: TextView? = null
    private var screenTimeText: TextView? = null

    fun inflateCalAndScreenTimeWidgets(calendarRoot: View, screenTimeRoot: View) {
        calendarText = inflateCard(calendarRoot as ViewGroup, "Next event")
        screenTimeText = inflateCard(screenTimeRoot as ViewGroup, "Screen time today")
        // The screen-time card shows a formatted zero until the caller supplies the real total.
        screenTimeText?.text = Constants.formatTotalTime(0, 0, false)
    }

    fun setCalendarText(nextEvent: String) {
        calendarText?.text = nextEvent
    }

    fun setScreenTimeText(screenTime: String) {
        screenTimeText?.text = screenTime
    }

    /** Refills the card: the outline card's texts inside the stored style's frame; returns the value text. */
    private fun inflateCard(root: ViewGroup, title: String): TextView {
        // Clearing first keeps a repeated inflation from stacking a second card inside the same
        // root.
        root.removeAllViews()
        root.setPadding(0, 0, 0, 0)
        // Enum valueOf throws IllegalArgumentException if the stored string names no constant of
        // HomeEventWellBeingWidgetTypes.
        val style = when (HomeEventWellBeingWidgetTypes.valueOf(sharedPreferencesHelper.getHomeEventWellBeingWidgetType())) {
            // OUTLINE has no frame, so the card goes straight into root.
            OUTLINE -> null
            ROUNDED_DARK -> R.layout.home_event_wellbeing_widget_rounded_dark
            ROUNDED_LIGHT -> R.layout.home_event_wellbeing_widget_rounded_light
            DARK_RED -> R.layout.home_event_wellbeing_widget_dark_red
            ORANGE_ARROW -> R.layout.home_event_wellbeing_orange_arrow
            WHITE_ARROW -> R.layout.home_event_wellbeing_white_arrow
        }
        // A styled frame is attached to root, and its root view becomes the card's parent, so that
        // layout's root has to be a ViewGroup for the cast. For example, ROUNDED_DARK gives root >
        // dark frame > outline card, while OUTLINE gives root > outline card.
        val frame = style?.let {
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(root.context), it, root, true, null).root as ViewGroup
        } ?: root
        // Every style uses this same outline card for the title and the value; only the wrapping
        // frame differs.
        val card = HomeEventWellbeingWidgetRoundedOutlineBinding.inflate(LayoutInflater.from(frame.context), frame, true)
        card.titleTv.text = title
        return card.valueTv
    }
}
