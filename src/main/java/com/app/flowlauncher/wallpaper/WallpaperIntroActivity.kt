/*
 * Shows a progress spinner while deciding whether to download the wallpaper set or use the files
 * already on disk, then opens WallpaperActivityV2 and finishes once the helper reports the cached
 * files.
 */
package com.app.flowlauncher.wallpaper

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.databinding.ActivityWallpaperIntroBinding
import com.app.flowlauncher.homeScreen.WallpaperHelperListener

import java.io.File

class WallpaperIntroActivity : BaseActivity(), WallpaperHelperListener {
    private lateinit var binding: ActivityWallpaperIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        refreshWallpapers()
    }

    /**
     * Left empty; the spinner is driven by refreshWallpapers and showAllCachedWallpapers instead.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Called from the helper's IO thread, hence runOnUiThread; the file list is not used, and even
     * an empty list moves on to WallpaperActivityV2.
     */
    override fun showAllCachedWallpapers(filesList: List<File>) {
        runOnUiThread {
            binding.progressBarCyclic.visibility = View.GONE
            val intent = Intent(this@WallpaperIntroActivity, WallpaperActivityV2::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * A false or null local check leads to a fetch; otherwise remote-config staleness picks
     * between fetching and reading the cache, and both paths end in showAllCachedWallpapers unless
     * the fetch throws.
     */
    private fun refreshWallpapers() {
        binding.progressBarCyclic.visibility = View.VISIBLE
        val imagesExistLocally = getWallpaperHelper()?.checkIfAllWallpapersExistLocally()
        Log.i("Wallpaper", imagesExistLocally.toString())

        if (imagesExistLocally == true) {
            val shouldClearCache = getWallpaperHelper()?.shouldRefreshWallpaperCache()

            when(shouldClearCache) {
                true -> {
                    getWallpaperHelper()?.fetchWallpaperData()
                    Log.i("Wallpaper", "Fetch Wallpaper")
                }
                else -> {
                    getWallpaperHelper()?.retrieveImageFilesFromCache()
                    Log.i("Wallpaper", "From catch")
                }
            }

        }else {
            getWallpaperHelper()?.fetchWallpaperData()
            Log.i("Wallpaper", "Fetch Wallpaper")

        }
    }
    
}
