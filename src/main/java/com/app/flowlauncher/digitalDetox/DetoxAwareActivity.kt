package com.app.flowlauncher.digitalDetox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.databinding.LayoutGeometricVisualisationBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DetoxAwareActivity : BaseActivity() {

    private lateinit var binding: LayoutGeometricVisualisationBinding

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutGeometricVisualisationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val packageName = intent.getStringExtra("package_name")
        val appName = intent.getStringExtra("NAME")
        val appNameNew = intent.getStringExtra("APP_NAME")
        val userHandle = intent.getParcelableExtra<UserHandle>("USER_HANDLE")
        binding.acceptAppOpen.text = "Continue to $appNameNew"
        binding.rejectAppOpen.text = "I don't want to open $appNameNew"

        // Retrieve data
        val appCounter = sharedPreferencesHelper.getAppOpenCounterList()
        val appUsage = appCounter.firstOrNull { it.packageName == packageName }

        // Display attempts
        binding.attemptsTv.text = appUsage?.timesOpened.toString()

        // Display usage and yearly savings
        val timeSaved = getAppUsageTimeForYesterday(packageName.toString(), this)
        binding.hoursTv.text = timeSaved.first.toString()
        binding.hourDetails.text = "${timeSaved.second} was spent on this app Yesterday"

        val yearlySavings = calculateYearlySavings(timeSaved)
        binding.yearForecast.text = yearlySavings

        // Fade the graph once the animation ends
        binding.visualisationGraph.visibility = View.VISIBLE
        binding.animation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Runs after the main animation: fade to half opacity over 500 ms, then remove the
                // graph from layout.
                binding.visualisationGraph.animate()
                    .alpha(0.5f) // Half transparent
                    .setDuration(500) // Duration of the animation
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.visualisationGraph.visibility = View.GONE
                        }
                    })
            }
        })

        // Button actions
        binding.acceptAppOpen.setOnClickListener {
            // finish() drops this screen so backing out of the launched app does not return to it.
            openApp(packageName, appName, userHandle)
            finish()
        }
        binding.rejectAppOpen.setOnClickListener {
            finish()
        }
    }

    /**
     * Returns (amount, unit) with unit exactly "hour" or "minutes"; calculateYearlySavings matches
     * on these strings.
     */
    private fun getAppUsageTimeForYesterday(packageName: String, context: Context): Pair<Int, String> {
        try {
            // Get the UsageStatsManager from the context
            val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

            // Get the calendar instance for yesterday's date
            val calendar = Calendar.getInstance()
            // The query spans yesterday 00:00 to today 00:00.
            calendar.add(Calendar.DAY_OF_YEAR, -1) // Set to yesterday

            // Set calendar to the start of yesterday
            calendar.set(Calendar.HOUR_OF_DAY, 0) // Start at 00:00:00
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val startTime = calendar.timeInMillis // Start time for yesterday
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val endTime = calendar.timeInMillis // Start of today

            // Query usage stats for yesterday
            val usageStatsList: List<UsageStats> = usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY, startTime, endTime
            )

            // Find the usage stats for the specific package name
            val usageStats = usageStatsList.find { it.packageName == packageName }

            // Calculate total foreground time in milliseconds
            val totalForegroundTime = usageStats?.totalTimeInForeground ?: 0L

            // Convert total foreground time to hours and minutes
            val hours = TimeUnit.MILLISECONDS.toHours(totalForegroundTime)
            // Remainder after whole hours: 95 minutes gives hours 1, minutes 35.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(totalForegroundTime) % 60

            // 1 h 35 m gives (2, "hour"); 1 h 20 m gives (1, "hour"); 45 m gives (45, "minutes");
            // a package absent from the results gives (0, "minutes").
            return when {
                // Round the hours up when at least half an hour remains
                hours > 0 && minutes >= 30 -> Pair((hours + 1).toInt(), "hour")
                hours > 0 -> Pair(hours.toInt(), "hour")
                else -> Pair(minutes.toInt(), "minutes")
            }
        } catch (e: Exception) {
            // On any error, report zero minutes
            FirebaseCrashlytics.getInstance().recordException(e)
            // Same shape as no usage, so the yearly forecast comes out empty.
            return Pair(0, "minutes")
        }
    }

    /**
     * Scales one day's time to a year; a unit other than "hour" or "minutes" counts as zero.
     */
    private fun calculateYearlySavings(timeSaved: Pair<Int, String>): String {
        val value = timeSaved.first
        val unit = timeSaved.second

        // Exit if the value is in minutes and less than 10
        if (unit == "minutes" && value < 10) {
            // Under 10 minutes leaves the forecast text blank.
            return ""
        }

        // Convert to total minutes in a year
        val dailyMinutes = when (unit) {
            "hour" -> value * 60  // Converting hours to minutes
            "minutes" -> value    // Already in minutes
            else -> 0
        }
        // 2 hours: 120 × 365 = 43800 minutes, 30 whole days, 1 month. 15 minutes: 5475 minutes, 3
        // days, 0 months.
        val yearlyMinutes = dailyMinutes * 365

        // Convert minutes to days and months
        val days = yearlyMinutes / (24 * 60)
        // Integer division with 30-day months; fewer than 30 days reports days instead.
        val months = days / 30

        // Generate appropriate message based on savings
        return if (months >= 1) {
            "Saving $value $unit every day can save you $months month${if (months == 1) "" else "s"} in a year."
        } else {
            "Saving $value $unit every day can save you $days day${if (days == 1) "" else "s"} in a year."
        }
    }
}
