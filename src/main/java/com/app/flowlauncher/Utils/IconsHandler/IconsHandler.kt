/*
 * Resolves an app icon through a fixed chain. The chosen pack's drawable comes first, then the
 * system's badged icon for another profile, then the package manager's activity or application
 * icon, and last the platform default. Pack lookups go through the shared appfilter cache from
 * Flow.iconPackCache, so each pack's filter is parsed once per cache lifetime.
 */
package com.app.flowlauncher.Utils.IconsHandler

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.app.flowlauncher.Flow
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle

/** Gives app icons; [iconPackName] is the chosen icon pack ("" = the apps' own icons). */
class IconsHandler(private val context: Context) {
    /**
     * Read once when the handler is built, so choosing another pack takes effect only in handlers
     * created afterwards.
     */
    val iconPackName: String = SharedPreferencesHelper(context).getIconPackName()

    /** Icon of the activity (or of the app when [activityName] is null), badged for other profiles. */
    fun getDrawableIconForPackage(packageName: String, activityName: String?, user: UserHandle?): Drawable {
        packIcon(packageName, activityName)?.let { return it }
        // Only profiles other than the current one get the LauncherApps badged icon; a null user
        // or the current profile goes straight to the package manager.
        if (user != null && !user.isCurrentUser()) profileIcon(packageName, activityName, user)?.let { return it }
        val packageManager = context.packageManager
        return try {
            if (activityName.isNullOrEmpty()) packageManager.getApplicationIcon(packageName)
            else packageManager.getActivityIcon(ComponentName(packageName, activityName))
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing activity falls back to the app icon, and a missing package to the default
            // activity icon, so neither case throws.
            try {
                packageManager.getApplicationIcon(packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                packageManager.defaultActivityIcon
            }
        }
    }

    /** The chosen pack's icon for the activity (or the app's launch activity), if its appfilter names one. */
    private fun packIcon(packageName: String, activityName: String?): Drawable? {
        if (iconPackName.isEmpty()) return null
        val packageManager = context.packageManager
        return try {
            // Without an activity name the pack is keyed by the package's launch activity; a
            // package with no launch intent gets no pack icon.
            val component = (if (activityName.isNullOrEmpty()) packageManager.getLaunchIntentForPackage(packageName)?.component
            else ComponentName(packageName, activityName)) ?: return null
            // Keys are ComponentName.toString(), of the form ComponentInfo{pkg/cls}, so the pack's
            // appfilter component attributes must match that form exactly.
            val drawableName = Flow.iconPackCache(context).getAppFilter(context, iconPackName)[component.toString()] ?: return null
            val res = packageManager.getResourcesForApplication(iconPackName)
            val id = res.getIdentifier(drawableName, "drawable", iconPackName)
            if (id == 0) null else res.getDrawable(id, null)
        } catch (e: Exception) {
            // Any failure, such as the pack having been uninstalled, yields null so the caller
            // moves on to the next source.
            null
        }
    }

    private fun profileIcon(packageName: String, activityName: String?, user: UserHandle): Drawable? = try {
        val androidUser = user.toAndroid(context)
        val launcherApps = context.getSystemService(LauncherApps::class.java)
        val info = when {
            androidUser == null || launcherApps == null -> null
            activityName.isNullOrEmpty() -> launcherApps.getActivityList(packageName, androidUser).firstOrNull()
            else -> launcherApps.resolveActivity(
                Intent(Intent.ACTION_MAIN).setComponent(ComponentName(packageName, activityName)), androidUser
            )
        }
        // A density of 0 asks for the default density.
        info?.getBadgedIcon(0)
    } catch (e: Exception) {
        null
    }
}
