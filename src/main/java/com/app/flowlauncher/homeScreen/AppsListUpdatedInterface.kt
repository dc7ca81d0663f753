package com.app.flowlauncher.homeScreen

/** Told when the installed apps change. */
interface AppsListUpdatedInterface {
    fun updateShared(changedPackageName: String)

    fun appsListUpdates()
}
