package com.app.flowlauncher.homeScreen

import java.io.File

/** Callbacks of WallpaperHelper; showAllCachedWallpapers comes on an IO thread. */
interface WallpaperHelperListener {
    fun showLoading()

    fun hideLoading()

    fun showAllCachedWallpapers(filesList: List<File>)
}
