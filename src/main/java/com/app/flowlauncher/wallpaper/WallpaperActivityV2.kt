/*
 * Wallpaper gallery built on two RecyclerViews over the stored wallpaper list: the categories, in
 * order of first appearance, and the wallpapers of the selected category, starting with the first
 * one. Tapping a wallpaper goes through onWallpaperClicked. A non-premium user tapping a non-free
 * wallpaper is sent to the premium screen; otherwise a confirmation sheet with a preview leads to
 * setWallpaper. A picked gallery image is decoded, saved through the wallpaper helper, and passed
 * to setWallpaper with no confirmation sheet. setWallpaper applies the bitmap on an IO thread and
 * stores the path and shows a toast only on success.
 */
package com.app.flowlauncher.wallpaper

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.databinding.ActivityWallpapersV2Binding
import com.app.flowlauncher.databinding.WallConfirmationBottomSheetBinding
import com.app.flowlauncher.homeScreen.WallpaperHelperListener
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wallpaper gallery: the categories of the stored wallpaper list and the chosen category's saved
 * files. A tapped wallpaper (non-free ones need premium) or a picked custom image is confirmed,
 * set as the home-screen wallpaper and stored as the background.
 */
class WallpaperActivityV2 : BaseActivity(), WallpaperHelperListener {
    private lateinit var binding: ActivityWallpapersV2Binding

    /**
     * The launcher is created as a field because registerForActivityResult has to be called before
     * the activity is started.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val bitmap = uri?.let { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        // The path returned by saveImage becomes the file to set; a null result stops the chain
        // here.
        bitmap?.let { getWallpaperHelper()?.saveImage(it) }?.let { setWallpaper(File(it)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpapersV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        val wallpapers = SharedPreferencesHelper(this).wallpaperList
        // distinct keeps first-appearance order, e.g. categories [Nature, City, Nature] give
        // [Nature, City].
        val categories = wallpapers.map { it.category }.distinct()
        val wallpaperAdapter = WallpaperAdapter(filesDir, ::onWallpaperClicked)
        // With an empty list, firstOrNull is null, no category matches, and the grid starts empty.
        wallpaperAdapter.wallpapers = wallpapers.filter { it.category == categories.firstOrNull() }
        binding.wallpapersRecycler.adapter = wallpaperAdapter
        // Each category tap replaces the adapter's list, and the adapter's setter redraws the
        // grid.
        binding.wallCategoriesRecycler.adapter = WallCategoryAdapter(categories) { category ->
            wallpaperAdapter.wallpapers = wallpapers.filter { it.category == category }
        }
        binding.customImage.setOnClickListener { pickImage.launch("image/*") }
    }

    override fun showLoading() {
        binding.progressBarCyclic.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBarCyclic.visibility = View.GONE
    }

    /** This screen reads the stored list itself. */
    override fun showAllCachedWallpapers(filesList: List<File>) {}

    private fun onWallpaperClicked(wallpaper: WallpaperModel) {
        // Free wallpapers, and every wallpaper for premium users, go on to the sheet. Otherwise
        // the tap logs PREMIUM_CLICKED with source "wallpaper", opens the premium screen and sets
        // nothing.
        if (!wallpaper.isFree && !isPremiumUser()) {
            firebaseAnalytics.logEvent(AnalyticsConstants.Events.PREMIUM_CLICKED, Bundle().apply {
                putString(AnalyticsConstants.Properties.SOURCE, "wallpaper")
            })
            startActivity(Intent(this, PremiumActivityV2::class.java).apply {
                putExtra("source", "wallpaper")
            })
            return
        }
        // The file is looked up by the wallpaper's name in filesDir, the same file the grid shows.
        val file = File(filesDir, wallpaper.name)
        val sheet = BottomSheetDialog(this)
        val sheetBinding = WallConfirmationBottomSheetBinding.inflate(layoutInflater, null, false)
        Glide.with(this).load(file).into(sheetBinding.wallPreview)
        sheetBinding.setWallpaper.setOnClickListener {
            // The sheet closes before the wallpaper is applied, so the apply work runs behind it.
            sheet.dismiss()
            setWallpaper(file)
        }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    /** Sets the home-screen wallpaper off the main thread, then stores the file as the background. */
    private fun setWallpaper(file: File) {
        lifecycleScope.launch {
            val done = withContext(Dispatchers.IO) {
                // Only IOException, which setBitmap declares, is caught; it is recorded and turns
                // into done = false.
                try {
                    val bitmap = BitmapFactory.decodeFile(file.path)
                    WallpaperManager.getInstance(applicationContext)
                        .setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM)
                    true
                } catch (e: IOException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    false
                }
            }
            // Back on the main thread, since lifecycleScope runs there. The coroutine is cancelled
            // if the activity is destroyed first.
            if (done) {
                SharedPreferencesHelper(this@WallpaperActivityV2).backgroundImageFile = file.path
                Toast.makeText(this@WallpaperActivityV2, "Wallpaper set", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
