package com.app.flowlauncher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.util.concurrent.TimeUnit

object Constants {

    /** Package of the current default home app, "" when none resolves. */
    @JvmStatic
    fun findLauncher(context: Context?): String {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        return context?.packageManager?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            ?.activityInfo?.packageName ?: ""
    }

    /** Total usage of the apps, in milliseconds. */
    @JvmStatic
    fun findTotalUsage(apps: Iterable<AppInfoModel>): Long = apps.sumOf { it.usageTimeInMS }

    /** [days] whole days plus [millis] as e.g. "2h 5m", "12m" or, with seconds, "12m 7s". */
    @JvmStatic
    fun formatTotalTime(days: Int, millis: Long, withSeconds: Boolean): String {
        val total = TimeUnit.DAYS.toMillis(days.toLong()) + millis
        val hours = TimeUnit.MILLISECONDS.toHours(total)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(total) % 60
        val text = if (hours > 0) "${hours}h ${minutes}m" else "${minutes}m"
        return if (withSeconds) "$text ${TimeUnit.MILLISECONDS.toSeconds(total) % 60}s" else text
    }
}
