/*
 * Bootstraps the launcher once per process. It registers a package and media broadcast receiver,
 * configures the Purchases SDK, saves the installed-app list and default widgets when none are
 * stored, logs activity lifecycle events, prepares wallpapers and adds a Glide loader. The Dagger
 * component is built in applicationInjector, which DaggerApplication invokes from super.onCreate.
 * One icon pack cache per process is shared through the companion helpers and emptied in
 * onTrimMemory, while the icons handler is created lazily or replaced on request.
 */
package com.app.flowlauncher

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import com.app.flowlauncher.Utils.IconsHandler.IconPackCache
import com.app.flowlauncher.Utils.IconsHandler.IconsHandler
import com.app.flowlauncher.Utils.PackageAddedRemovedHandler
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.dagger.ApplicationComponent
import com.app.flowlauncher.dagger.DaggerApplicationComponent
import com.app.flowlauncher.homeScreen.glideCaching.CustomModel
import com.app.flowlauncher.homeScreen.glideCaching.CustomModelLoaderFactory
import com.app.flowlauncher.wallpaper.WallpaperHelper
import com.app.flowlauncher.widgets.WidgetModel
import com.bumptech.glide.Glide
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import java.io.InputStream

class Flow : DaggerApplication() {
    private val mIconPackCache = IconPackCache()
    private var iconsPackHandler: IconsHandler? = null
    lateinit var applicationComponent: ApplicationComponent
    var wallpaperHelper: WallpaperHelper? = null

    override fun onCreate() {
        // Runs before super.onCreate, so the receiver is in place before Dagger injection happens.
        registerAppInstallUninstallEventListener()
        super.onCreate()

        Purchases.logLevel = LogLevel.DEBUG
        Purchases.configure(
            PurchasesConfiguration.Builder(this, "REVENUECAT_API_KEY").build()
        )

        // Apps are scanned and saved only when the stored list is empty, so normally only the
        // first start pays for the scan.
        val allAppsList = SharedPreferencesHelper(this).getAllAppsList()
        if (allAppsList.isEmpty())
            AllAppsProvider(packageManager, this).retrieveAndSaveAllApps()

        // Seed the default widgets on first launch
        if (SharedPreferencesHelper(this).getSelectedAppWidgetsSync().isEmpty())
            // Seeding depends only on the saved selection being empty, so a user who removes every
            // widget gets these three again on the next process start.
            SharedPreferencesHelper(this).updateWidgetList(
                listOf(
                    WidgetModel(-1),
                    WidgetModel(-2),
                    WidgetModel(-3)
                )
            )


        // Each callback only logs the transition with the activity's toString and keeps no state.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Log.i("Task Created", activity.toString())
            }

            override fun onActivityStarted(activity: Activity) {
                Log.i("Task Started", activity.toString())
            }

            override fun onActivityResumed(activity: Activity) {
                Log.i("Task Resumed", activity.toString())
            }

            override fun onActivityPaused(activity: Activity) {
                Log.i("Task Paused", activity.toString())
            }

            override fun onActivityStopped(activity: Activity) {
                Log.i("Task Stopped", activity.toString())
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                Log.i("Task Save", activity.toString())
            }

            override fun onActivityDestroyed(activity: Activity) {
                Log.i("Task Destroyed", activity.toString())
            }

        })
        wallpaperHelper = WallpaperHelper(this)
        // Must follow the assignment above; with a null helper every safe call in
        // refreshWallpapers is skipped.
        refreshWallpapers()

        // Appending lets Glide turn a CustomModel into an InputStream through the factory, ranked
        // after loaders already registered for the same types.
        Glide.get(this).registry
            .append(
                CustomModel::class.java, InputStream::class.java, CustomModelLoaderFactory(
                    applicationContext
                )
            )
    }

    /**
     * Stores the component in the lateinit field, so reading applicationComponent before this runs
     * throws.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication?>? {
        applicationComponent = DaggerApplicationComponent.builder()
            .application(this)
            .build()

        return applicationComponent
    }

    /**
     * One filter carries both schemes: package events arrive with package: URIs and media events
     * with file: URIs, and each matches here.
     */
    private fun registerAppInstallUninstallEventListener() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED)
        filter.addAction(Intent.ACTION_MEDIA_REMOVED)
        filter.addDataScheme("package")
        filter.addDataScheme("file")
        registerReceiver(PackageAddedRemovedHandler(), filter)
    }

    /**
     * Creates the handler on first use with the application context, then returns the same
     * instance until resetIconsHandler replaces it.
     */
    fun getIconsHandler(): IconsHandler? {
        if (iconsPackHandler == null) {
            iconsPackHandler = IconsHandler(applicationContext)
        }
        return iconsPackHandler
    }

    fun resetIconsHandler() {
        iconsPackHandler = IconsHandler(this)
    }

    /**
     * TRIM_MEMORY_UI_HIDDEN is 20, so BACKGROUND (40) and COMPLETE (80) clear the cache, while
     * RUNNING_LOW (10) does not.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Check if the UI has been hidden or the app is being pushed further down the LRU list
        if (level >= TRIM_MEMORY_UI_HIDDEN) {
            // Flush the icon pack cache to free memory
            mIconPackCache.clearCache(this)
        }
    }

    private fun refreshWallpapers() {
        // Equality binds tighter than the elvis operator, so this reads as check ?: false. A null
        // helper counts as no local files, which leads to a fresh fetch.
        val shouldFetchWallpapers =
            wallpaperHelper?.checkIfAllWallpapersExistLocally() ?: false == true
        // Files present: refetch if the cache is stale, otherwise load from cache. Files missing:
        // always fetch.
        if (shouldFetchWallpapers) {
            val shouldRefreshImageCache = wallpaperHelper?.shouldRefreshWallpaperCache() ?: false
            if (shouldRefreshImageCache)
                wallpaperHelper?.fetchWallpaperData()
            else
                wallpaperHelper?.retrieveImageFilesFromCache()

        } else
            wallpaperHelper?.fetchWallpaperData()
    }

    companion object {
        fun getApplication(context: Context): Flow {
            // Throws ClassCastException if the application context is not this class.
            return context.applicationContext as Flow
        }

        /**
         * Returns the same cache instance that onTrimMemory clears.
         */
        fun iconPackCache(ctx: Context): IconPackCache {
            return getApplication(ctx).mIconPackCache
        }
    }

}
