package com.app.flowlauncher.homeScreen

import android.view.View
import javax.inject.Inject

/** Fills the home page's calendar and screen-time widgets. */
class HomeEventWidgetProvider @Inject constructor() {
    fun inflateCalAndScreenTimeWidgets(calendarRoot: View, screenTimeRoot: View) {}

    fun setCalendarText(nextEvent: String) {}

    fun setScreenTimeText(screenTime: String) {}
}
