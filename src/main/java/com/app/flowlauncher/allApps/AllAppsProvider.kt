/*
 * Lists launchable apps through LauncherApps across the allowed profiles. When that yields
 * nothing, it falls back to a launcher-intent query of this profile, and the result is sorted by
 * lower-cased label. saveAllApps copies usage times from the stored list, matched by package,
 * activity and profile, before writing the new list back. refreshIconsCache bumps the icon model
 * version and clears Glide's caches.
 */
package com.app.flowlauncher.allApps

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.os.Process
import android.os.UserManager
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.homeScreen.glideCaching.CustomModel
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Lists the launchable apps (of every profile when work/cloned apps are allowed) and stores them. */
class AllAppsProvider(private val packageManager: PackageManager, context: Context) {
    /**
     * The application context is held because work launched on the background scope can outlive
     * the passed context.
     */
    private val context: Context = context.applicationContext ?: context

    /** Runs [saveAllApps] on a background thread. */
    fun retrieveAndSaveAllApps() {
        scope.launch { saveAllApps() }
    }

    /** Lists and stores the apps, keeping the usage times already stored; blocks. */
    fun saveAllApps(): List<AppInfoModel> = synchronized(lock) {
        val preferences = SharedPreferencesHelper(context)
        // Example key: com.foo/com.foo.Main/0. New apps keep their model's default usage values,
        // and apps no longer installed drop out because only the fresh list is written.
        val stored = preferences.getAllAppsList().associateBy { key(it) }
        val apps = loadAllApps()
        apps.forEach { app ->
            stored[key(app)]?.let {
                app.usageTime = it.usageTime
                app.usageTimeInMS = it.usageTimeInMS
            }
        }
        preferences.setAllAppsList(apps)
        apps
    }

    fun loadAllApps(): List<AppInfoModel> {
        val me = Process.myUserHandle()
        // Other profiles are listed only when the setting allows them; an empty profile list still
        // falls back to this profile.
        val profiles = if (SharedPreferencesHelper(context).isWorkAndClonedAppsAllowed()) {
            context.getSystemService(UserManager::class.java)?.userProfiles.orEmpty().ifEmpty { listOf(me) }
        } else {
            listOf(me)
        }
        val launcherApps = context.getSystemService(LauncherApps::class.java)
        val apps = profiles.flatMap { user ->
            val handle = UserHandle.fromAndroid(context, user)
            // A profile whose activity list throws contributes nothing instead of failing the
            // whole list.
            val activities = try {
                launcherApps?.getActivityList(null, user).orEmpty()
            } catch (e: Exception) {
                emptyList()
            }
            // If every profile yields nothing, the launcher-intent query below fills the list
            // instead.
            activities.map { toModel(it.label.toString(), it.componentName, it.applicationInfo, handle) }
        }.ifEmpty { queryLauncherActivities() }
        // Lower-casing makes the order ignore case, e.g. apple sorts before Zoom.
        return apps.sortedBy { it.labelName.lowercase() }
    }

    /** Makes the home and drawer pages draw their icons anew (call on the main thread). */
    fun refreshIconsCache() {
        // Glide's memory cache is cleared on this thread, while its disk cache is cleared on the
        // IO scope because Glide requires that work off the main thread.
        CustomModel.version++
        Glide.get(context).clearMemory()
        scope.launch { Glide.get(context).clearDiskCache() }
        // The pages redraw when the stored icon shape changes.
        SharedPreferencesHelper(context).renewIconShape()
    }

    private fun queryLauncherActivities(): List<AppInfoModel> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Every app from this fallback gets the current profile's handle.
        return packageManager.queryIntentActivities(intent, 0).map {
            val activity = it.activityInfo
            toModel(
                it.loadLabel(packageManager).toString(),
                ComponentName(activity.packageName, activity.name),
                activity.applicationInfo,
                UserHandle()
            )
        }
    }

    /**
     * The category falls back to Others when the system has no title for it. The list tag is the
     * label's first character upper-cased, so an empty label gives an empty tag.
     */
    private fun toModel(label: String, component: ComponentName, appInfo: ApplicationInfo, user: UserHandle) =
        AppInfoModel(
            activityInfoPackageName = component.packageName,
            applicationInfoPackageName = appInfo.packageName,
            labelName = label,
            category = ApplicationInfo.getCategoryTitle(context, appInfo.category)?.toString() ?: "Others",
            listTag = label.take(1).uppercase(),
            userHandle = user,
            name = component.className
        )

    /**
     * A null handle prints as null in the key, so it never matches a stored app that has a profile
     * id.
     */
    private fun key(app: AppInfoModel) = "${app.applicationInfoPackageName}/${app.name}/${app.userHandle?.id}"

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        /**
         * Both live in the companion, so saves from any provider instance are serialized on the
         * one lock.
         */
        val lock = Any()
    }
}
