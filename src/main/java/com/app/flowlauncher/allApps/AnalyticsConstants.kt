/*
 * Names of analytics events and of their parameters and values, kept as constants so every logging
 * call uses the same spelling.
 */
package com.app.flowlauncher.allApps

/** Firebase Analytics event and parameter names. */
object AnalyticsConstants {
    /**
     * Event names passed as the event itself.
     */
    object Events {
        const val EDIT_FAVORITES = "edit_favorites"
        const val FOCUS_MODE = "focus_mode"
        const val FOLLOW_ME = "follow_me"
        const val INSTALL = "install"
        const val PREMIUM_CLICKED = "premium_clicked"
        const val PRIVACY = "privacy"
        const val PURCHASE = "purchase"
        const val RATE_US = "rate_us"
        const val SETTINGS = "settings"
    }

    /**
     * Parameter keys such as source, result and duration, together with the values they take, such
     * as success, failure or home_screen.
     */
    object Properties {
        const val APPS_DRAWER = "apps_drawer"
        const val CLICKED = "clicked"
        const val DURATION = "duration"
        const val FAILURE = "failure"
        const val HOME_SCREEN = "home_screen"
        const val POMODORO_DIALOG = "pomodoro_dialog"
        const val RESULT = "result"
        const val SOURCE = "source"
        const val STOPPED = "stopped"
        const val SUCCESS = "success"
        const val TRUE = "true"
    }
}
