package com.app.flowlauncher.homeScreen

/** Styles of the home calendar / screen-time widget. */
enum class HomeEventWellBeingWidgetTypes {
    OUTLINE, ROUNDED_DARK, ROUNDED_LIGHT, DARK_RED, ORANGE_ARROW, WHITE_ARROW
}
