package com.app.flowlauncher.widgets

/** A home widget; ids -1, -2 and -3 are the built-in widgets, others are AppWidget ids. */
data class WidgetModel(val appWidgetId: Int)
