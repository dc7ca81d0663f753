package com.app.flowlauncher.wallpaper

/** A wallpaper from the server; name is its file name in filesDir. */
class WallpaperModel(val id: Int, val name: String, val category: String, val isFree: Boolean, val url: String)
