/*
 * Static helpers for permission checks, opening the notification shade, haptics, a rough
 * connectivity test and starting apps. launchApp starts apps in the launcher's own profile through
 * intents, and in other profiles through LauncherApps. Every failure on either path ends as false
 * plus a toast, so callers only need the Boolean.
 */
package com.app.flowlauncher.Utils

import android.Manifest
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.app.flowlauncher.SharedPreferencesHelper
import java.net.NetworkInterface

object Utils {
    private const val TAG = "Utils"

    @JvmStatic
    fun checkUsagePermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // From Q the unsafe variant is used, in place of the deprecated checkOpNoThrow.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        }
        // Only MODE_ALLOWED counts, so MODE_DEFAULT or MODE_ERRORED both read as not permitted.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    @JvmStatic
    fun checkCalenderPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED

    /** Pulls down the notification shade when the swipe-down gesture is enabled. */
    @JvmStatic
    fun displayNotificationDrawer(sharedPreferencesHelper: SharedPreferencesHelper, context: Context) {
        if (!sharedPreferencesHelper.getSwipeDownGesture()) return
        try {
            // StatusBarManager's expandNotificationsPanel is not public API, so it is reached by
            // reflection; a missing service returns quietly and any reflective failure is only
            // logged.
            val statusBar = context.getSystemService("statusbar") ?: return
            Class.forName("android.app.StatusBarManager").getMethod("expandNotificationsPanel").invoke(statusBar)
        } catch (e: Exception) {
            Log.w(TAG, "Could not expand the notification shade", e)
        }
    }

    @JvmStatic
    fun vibrate(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /** True when a network interface other than loopback is up with an address. */
    @JvmStatic
    fun isInternetAvailable(): Boolean = try {
        // This checks only local interfaces, not real reachability: a Wi-Fi interface that is up
        // with an address but no route still counts as available.
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .any { it.isUp && !it.isLoopback && it.inetAddresses.hasMoreElements() }
    } catch (e: Exception) {
        false
    }

    /**
     * Starts the app's launcher activity [name] of [packageName] in the profile of [userHandle]
     * (null = this profile). Returns false, after a toast, when nothing could be started.
     */
    @JvmStatic
    fun launchApp(context: Context, packageName: String?, name: String?, userHandle: UserHandle?): Boolean {
        // A null or empty package short-circuits to false without trying anything, and still shows
        // the toast below.
        val started = !packageName.isNullOrEmpty() && try {
            // A null handle is treated as the launcher's own profile.
            if (userHandle == null || userHandle.isCurrentUser()) startInThisProfile(context, packageName, name)
            else startInOtherProfile(context, packageName, name, userHandle)
        } catch (e: Exception) {
            Log.w(TAG, "Could not open $packageName", e)
            false
        }
        if (!started) Toast.makeText(context, "App could not be opened", Toast.LENGTH_SHORT).show()
        return started
    }

    private fun startInThisProfile(context: Context, packageName: String, name: String?): Boolean {
        // The named component is tried first; if starting it throws, the package's launch intent
        // is used instead.
        if (!name.isNullOrEmpty()) {
            // NEW_TASK is added because the context may not be an activity.
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(ComponentName(packageName, name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                Log.w(TAG, "Launch activity $name not found, trying the package's launch intent", e)
            }
        }
        // No launch intent gives false; an exception from startActivity here propagates to
        // launchApp's catch.
        val fallback = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        context.startActivity(fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }

    private fun startInOtherProfile(context: Context, packageName: String, name: String?, userHandle: UserHandle): Boolean {
        // A profile that no longer exists, or a missing LauncherApps, gives false.
        val user = userHandle.toAndroid(context) ?: return false
        val launcherApps = context.getSystemService(LauncherApps::class.java) ?: return false
        // Without an activity name, the package's first launcher activity in that profile is
        // started; a package with none there gives false.
        val component = if (!name.isNullOrEmpty()) ComponentName(packageName, name)
        else launcherApps.getActivityList(packageName, user).firstOrNull()?.componentName ?: return false
        launcherApps.startMainActivity(component, user, null, null)
        return true
    }
}
