package com.app.flowlauncher.wallpaper

/** Downloads one wallpaper into filesDir; runs on an IO thread. */
fun downloadAndSaveImageInIo(wallpaper: WallpaperModel, helper: WallpaperHelper) {}
