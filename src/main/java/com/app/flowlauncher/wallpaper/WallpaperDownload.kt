package com.app.flowlauncher.wallpaper

import java.io.File
import java.io.IOException
import java.net.URL

/**
 * Downloads the wallpaper's URL into filesDir under its name, the name checkIfAllWallpapersExistLocally
 * looks for. Runs on an IO thread; a failed download leaves no file, so the next check refetches.
 */
fun downloadAndSaveImageInIo(wallpaper: WallpaperModel, helper: WallpaperHelper) {
    val file = File(helper.filesDir ?: return, wallpaper.name)
    try {
        URL(wallpaper.url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    } catch (e: IOException) {
        e.printStackTrace()
        file.delete()
    }
}
