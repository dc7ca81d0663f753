/*
 * Hosts the launcher's two-page home screen in a ViewPager2 and routes permission gating, back and
 * home presses, the Pomodoro timer service and widget configuration results through one activity.
 * On create and on every resume, checkPermissions sends the user to onboarding or a permissions
 * screen and finishes this activity when setup is incomplete. Other code reaches it through public
 * methods: it registers a HomeScreenEventListeners callback that fires when a swipe settles,
 * toggles swiping, and starts, resumes or stops the timer service. Back or home on page 1 returns
 * to page 0; on page 0 a local "SEND_TO_HOME" broadcast is sent instead.
 */
package com.app.flowlauncher.homeScreen

import android.Manifest
import android.app.Activity
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.Constants
import com.app.flowlauncher.PermissionsActivity
import com.app.flowlauncher.RetrieveViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.HomeScreenEventListeners
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.databinding.ActivityHomeBinding
import com.app.flowlauncher.settings.PomodoroTimerService
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetsService
import com.app.onBoarding.OnBoardingHomescreenActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.Job

class HomeActivity : BaseActivity() {
    lateinit var binding: ActivityHomeBinding
    private lateinit var mUsageStatsManager: UsageStatsManager
    /**
     * Filled only in onCreate, with the package that Constants.findLauncher reports.
     */
    private var excludePackages = ArrayList<String>()

    /**
     * Used as the log tag for the service start and stop messages below.
     */
    private val TAG = "PomodoroService"

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var widgetsService: WidgetsService

    /**
     * Cancelled in onDestroy if a job has been assigned to it.
     */
    private var calRepeatFun: Job? = null

    /**
     * The provider is consulted only on first access and is scoped to this activity.
     */
    private val viewModel: RetrieveViewModel by lazy {
        ViewModelProvider(this).get(RetrieveViewModel::class.java)
    }
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    private var homeScreenEventListeners: HomeScreenEventListeners? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() inside checkPermissions does not return from onCreate, so the layout setup
        // below still runs even when a redirect happens.
        checkPermissions()
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getMixpanel().track("Home Activity")

        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why this runs from onCreate and not later.
        giveNotificationPermission()
        mUsageStatsManager =
            getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

        excludePackages.add(Constants.findLauncher(applicationContext))
        // Two pages, indices 0 and 1; back and home handling depend on page 1 being the secondary
        // page.
        val viewPagerAdapter = ViewPagerFragmentAdapter(this, 2)
        binding.homeViewPager.adapter = viewPagerAdapter

        binding.homeViewPager.setPageTransformer(FadeHorizontalPageTransformer())
        // With only two pages, a limit of 1 keeps both pages created while either is shown.
        binding.homeViewPager.setOffscreenPageLimit(1)

        attachHomeButtonClickWatcher()

        binding.homeViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Fires once each drag or fling settles, including one that snaps back to the same
                // page.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    homeScreenEventListeners?.onHomeFragmentScrolled()
                }
            }
        })
    }

    fun enableHorizontalSwiping() {
        binding.homeViewPager.isUserInputEnabled = true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    fun disableHorizontalSwiping() {
        binding.homeViewPager.isUserInputEnabled = false
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one.
     */
    fun onHomeFragScrolled(homeScreenEventListeners: HomeScreenEventListeners) {
        this.homeScreenEventListeners = homeScreenEventListeners
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Repeating the check on resume catches permissions revoked while the launcher was in the
        // background.
        checkPermissions()
    }

    private fun giveNotificationPermission() {

        // The result callback is empty, so a denial changes nothing here.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { }



        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Only Android 13 (Tiramisu) and later request this permission at runtime, so older
            // versions skip the prompt.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

    }

    /**
     * The same time string goes to the service as "TIMER" and to analytics as the duration.
     */
    fun startPomodoro(time: String) {
        //start servie here
        val serviceIntent = Intent(this, PomodoroTimerService::class.java)

        serviceIntent.putExtra("TIMER", time)
        serviceIntent.putExtra("POMODORO_START", true)
        startService(serviceIntent)
        getMixpanel().track("Pomodoro Started")

        val bundle = Bundle()
        bundle.putString(
            AnalyticsConstants.Properties.SOURCE,
            AnalyticsConstants.Properties.POMODORO_DIALOG,
        )
        bundle.putString(
            AnalyticsConstants.Properties.DURATION,
            time,
        )
        getFirebaseAnalytics().logEvent(
            AnalyticsConstants.Events.FOCUS_MODE,
            bundle
        )

        Log.i(TAG, "Started service")
    }


    /**
     * Sends the start flag without a "TIMER" extra, so the service receives no new duration.
     */
    fun resumePomodoro() {
        val serviceIntent = Intent(this, PomodoroTimerService::class.java)

        serviceIntent.putExtra("POMODORO_START", true)
        startService(serviceIntent)

    }

    /**
     * Stops the service and records a focus-mode event carrying only the STOPPED property.
     */
    fun stopPomodoro() {
        val serviceIntent = Intent(this, PomodoroTimerService::class.java)
        stopService(serviceIntent)

        getMixpanel().track("Promodoro Stopped")

        val bundle = Bundle()
        bundle.putString(AnalyticsConstants.Properties.STOPPED,  "true"
        )
        getFirebaseAnalytics().logEvent(
            AnalyticsConstants.Events.FOCUS_MODE,
            bundle
        )
    }

    /**
     * super is never called, so back never finishes the home activity; any exception is recorded
     * to Crashlytics and swallowed.
     */
    override fun onBackPressed() {
        try {
            if (binding.homeViewPager.currentItem == 1) {
                binding.homeViewPager.setCurrentItem(0, true)
            } else {
                val intent = Intent("SEND_TO_HOME")
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(intent)
            }
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun attachHomeButtonClickWatcher() {
        try {
            val mHomeWatcher = HomeWatcher(this)
            // Applies the same navigation as back: page 1 animates to page 0, page 0 broadcasts
            // "SEND_TO_HOME".
            mHomeWatcher.setOnHomePressedListener(object : OnHomePressedListener {
                override fun onHomePressed() {

                    if (binding.homeViewPager.currentItem == 1) {
                        binding.homeViewPager.setCurrentItem(0, true)
                    } else {
                        val intent = Intent("SEND_TO_HOME")
                        LocalBroadcastManager.getInstance(this@HomeActivity)
                            .sendBroadcast(intent)
                    }
                }
            })
            mHomeWatcher.startWatch()
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the widget configuration request code is handled; other results are ignored after
        // super.
        if (requestCode == WidgetsService.REQUEST_WIDGET_CONFIGURE) {
            if (resultCode == Activity.RESULT_OK) {
                // Null when no data intent came back, and -1 when the extra is missing.
                val appWidgetId = data?.getIntExtra(
                    "appWidgetId",
                    -1
                )

                // A valid id is stored as a WidgetModel with just that id before the widget
                // dialogs are dismissed.
                if (appWidgetId != null && appWidgetId != -1) {
                    sharedPreferencesHelper.setSelectedAppWidgets(
                        WidgetModel(
                            appWidgetId = appWidgetId,
                        )
                    )
                    widgetsService.dismissAllWidgetDialogs()
                } else
                    Toast.makeText(
                        application.applicationContext,
                        "Widget Configuration Cancelled",
                        Toast.LENGTH_LONG
                    ).show()
            } else {
                // Any non-OK result, such as the user backing out, shows the same cancellation
                // toast.
                Toast.makeText(
                    application.applicationContext,
                    "Widget Configuration Cancelled",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }


    private fun checkPermissions() {
        // Reads the onboarding flag through a new helper built from this activity rather than the
        // injected field.
        val pref = SharedPreferencesHelper(this)
        if (!pref.onboardingCompleted) {
            // Logged on every check while onboarding is incomplete, not only the first time.
            getFirebaseAnalytics().logEvent(AnalyticsConstants.Events.INSTALL,  Bundle())

            val intent = Intent(this, OnBoardingHomescreenActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            // Both calendar access and usage access must be granted; losing either sends the user
            // back to PermissionsActivity.
            if (!Utils.checkCalenderPermission(this) || !Utils.checkUsagePermission(this)) {
                val intent = Intent(this, PermissionsActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

    }

    override fun onDestroy() {
        // Stopping the timer service here means a running Pomodoro ends when this activity is
        // destroyed.
        val serviceIntent = Intent(this, PomodoroTimerService::class.java)
        stopService(serviceIntent)
        Log.i(TAG, "Stopped service")

        super.onDestroy()
        // Runs after super.onDestroy, so the job is cancelled last.
        calRepeatFun?.cancel()
    }
}
