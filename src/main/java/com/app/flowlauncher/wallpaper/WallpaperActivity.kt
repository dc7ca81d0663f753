package com.app.flowlauncher.wallpaper

/** The wallpaper gallery's older name; WallpaperHelper's check for it matches WallpaperActivityV2. */
typealias WallpaperActivity = WallpaperActivityV2
