package com.app.flowlauncher.homeScreen.glideCaching

import com.app.flowlauncher.Utils.UserHandle

/** Glide model for an app icon drawn in icon shape [iconShape] (0..5, see CustomizationActivity). */
data class CustomModel(
    val packageName: String,
    val activityName: String?,
    val userHandle: UserHandle?,
    val iconShape: Int,
    val iconsVersion: Int = version
) {
    companion object {
        /** Raised by AllAppsProvider.refreshIconsCache, so models made afterwards miss Glide's caches. */
        @Volatile
        var version = 0
    }
}
