package com.app.flowlauncher.wallpaper

import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.homeScreen.WallpaperHelperListener
import java.io.File

/** Wallpaper gallery (older screen). */
class WallpaperActivity : AppCompatActivity(), WallpaperHelperListener {
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showAllCachedWallpapers(filesList: List<File>) {}
}
