package com.app.flowlauncher.wallpaper

import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.homeScreen.WallpaperHelperListener
import java.io.File

/** Wallpaper gallery. */
class WallpaperActivityV2 : AppCompatActivity(), WallpaperHelperListener {
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showAllCachedWallpapers(filesList: List<File>) {}
}
