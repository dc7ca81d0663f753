/*
 * Walks the user through granting usage access, calendar read permission and default-home status
 * before entering the home screen. onCreate inflates the layout, replaces the system wallpaper
 * with a solid black image and logs an analytics event. onResume re-reads every permission each
 * time the screen returns to the foreground, for example after the user comes back from Settings,
 * swaps each "allow" text for a tick icon once granted, and rebinds the click handlers. The arrow
 * button opens HomeActivity only when usage and calendar access are both granted, while
 * default-launcher status is optional. The calendar request's outcome arrives in
 * onRequestPermissionsResult under request code 1.
 */
package com.app.flowlauncher

import android.Manifest
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.ActivityPermissionsBinding
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.io.IOException
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PermissionsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPermissionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBlackBackground()
        val mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)
        mixpanel.track("Permissions Screen")
    }

    /**
     * State is refreshed here rather than in onCreate because granting happens in system screens,
     * and each resume sets new listeners that replace the previous ones.
     */
    override fun onResume() {
        super.onResume()

        // Usage Permission
        binding.allowTextUsage.visibility = if (Utils.checkUsagePermission(applicationContext)) View.INVISIBLE else View.VISIBLE
        binding.usageTickIv.visibility = if (Utils.checkUsagePermission(applicationContext)) View.VISIBLE else View.INVISIBLE
        binding.allowTextUsage.setOnClickListener {
            try {
                if (!Utils.checkUsagePermission(applicationContext)) {
                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    // The package URI points Settings at this app's own entry; if no activity
                    // accepts that form, the catch shows a toast and opens the general
                    // usage-access list instead.
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Please give usage access to flow launcher",
                    Toast.LENGTH_LONG).show()
                startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            }
        }

        // Calender Permission
        binding.calenderAllowText.visibility = if (Utils.checkCalenderPermission(applicationContext)) View.INVISIBLE else View.VISIBLE
        binding.calenderTickIv.visibility = if (Utils.checkCalenderPermission(applicationContext)) View.VISIBLE else View.INVISIBLE
        binding.calenderAllowText.setOnClickListener {
            try {
                if (!Utils.checkCalenderPermission(this)) {
                    // Request code 1 must match the check in onRequestPermissionsResult, or the
                    // denial toast never appears.
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CALENDAR), 1)
                }
            } catch (e: SecurityException) {
            }
        }

        // Default launcher
        binding.allowTextDefaultLauncher.visibility = if (isMyLauncherDefault()) View.INVISIBLE else View.VISIBLE
        binding.launcherTickIv.visibility = if (isMyLauncherDefault()) View.VISIBLE else View.INVISIBLE
        binding.allowTextDefaultLauncher.setOnClickListener {
            try {
                if (!isMyLauncherDefault()) {
                    startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
                }
                // This event is tracked on every click, including when this app is already the
                // default home.
                val mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)
                val props = JSONObject()
                props.put("source", "permissions")
                mixpanel.track("Default Launcher Clicked", props)
            } catch (e: SecurityException) {
            }
        }

        // Continue to the home screen once usage and calendar permissions are granted
        binding.fabArrow.setOnClickListener {
            // Calendar and usage access are both required, but default-launcher status is not
            // checked; if either is missing, control falls through to the toast below.
            if (Utils.checkCalenderPermission(applicationContext)) {
                if (Utils.checkUsagePermission(applicationContext)) {
                    val intent = Intent(this, HomeActivity::class.java)
                    // Clearing the task and finishing removes this screen from the back stack, so
                    // pressing back on the home screen cannot return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                    return@setOnClickListener
                }
            }
            Toast.makeText(this, "All permissions are required for the app to function", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Writes a black, screen-sized image as the home-screen wallpaper. The blocking setBitmap call
     * runs on the IO dispatcher inside lifecycleScope, so the coroutine is cancelled if the
     * activity is destroyed first.
     */
    private fun setBlackBackground() {
        try {
            val displayMetrics = resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels

            // ARGB_8888 uses 4 bytes per pixel, so a 1080x2400 display allocates 1080*2400*4 =
            // 10,368,000 bytes, about 10.4 MB, on the main thread.
            val bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.BLACK)

            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        val wallpaperManager = WallpaperManager.getInstance(applicationContext)
                        // A null crop hint uses the whole bitmap, false disables backup, and
                        // FLAG_SYSTEM changes only the home-screen wallpaper, leaving the lock
                        // screen as it was.
                        wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM)
                    } catch (e: IOException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Asks the package manager for preferred activities, which are added to the activities list.
     * It returns true as soon as any of them belongs to this package, and false when the list is
     * empty or none match.
     */
    fun isMyLauncherDefault(): Boolean {
        val filter = IntentFilter(Intent.ACTION_MAIN)
        filter.addCategory(Intent.CATEGORY_HOME)

        val filters: MutableList<IntentFilter> = ArrayList()
        filters.add(filter)
        val myPackageName = this.packageName
        val activities: MutableList<ComponentName> = ArrayList()
        val packageManager: PackageManager = this.packageManager

        packageManager.getPreferredActivities(filters, activities, null)

        for (activity in activities) {
            if (myPackageName == activity.packageName) {
                return true
            }
        }
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a denial or an empty result, which happens when the dialog is cancelled, shows a
        // toast; a grant changes nothing here, and the tick appears on the next onResume.
        if (requestCode == 1) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Please provide calendar permission to proceed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
