package com.app.flowlauncher.homeScreen

/** Told when the home key is pressed; see [HomeWatcher]. */
interface OnHomePressedListener {
    fun onHomePressed()
}
