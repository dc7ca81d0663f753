/*
 * Runs the launcher's home screen. It shows the clock and date, the calendar and screen-time
 * widgets, a snapping carousel of favorite apps, pomodoro focus controls with message and call
 * shortcuts, and a premium badge. onViewCreated wires the binding, builds the favorites adapter
 * and subscribes to the RetrieveViewModel LiveData streams. onResume refreshes the view model
 * data, starts a one-second polling coroutine and registers the "FLOW_ZONE" broadcast receiver
 * that carries pomodoro progress, and onPause tears both down again. Touch handling lives in
 * ViewGestureListener and GestureDetectorListener, which receive this fragment, so its internal
 * methods are reachable from them.
 */
package com.app.flowlauncher.homeScreen

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.AlarmClock
import android.provider.Settings
import android.provider.Telephony
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Constants
import com.app.flowlauncher.Customization.HomeGestureListener
import com.app.flowlauncher.Customization.LockAccessibilityService
import com.app.flowlauncher.Customization.VegaLayoutManager.VegaLayoutManager
import com.app.flowlauncher.PermissionsActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.RetrieveViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.allApps.BaseFragment
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.databinding.FragmentHomeBinding
import com.app.flowlauncher.favorites.FavoritesActivity
import com.app.flowlauncher.settings.HomeNavIconsProvider
import com.app.flowlauncher.settings.PomodoroDialog
import com.app.flowlauncher.settings.PomodoroStopBottomSheet
import com.app.flowlauncher.settings.PomodoroTimerService
import com.app.onBoarding.OnBoardingHomescreenActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.time.LocalDate
import javax.inject.Inject

class HomeScreenFragment : BaseFragment() {
    /**
     * Request code passed to startActivityForResult for FavoritesActivity and matched again in
     * onActivityResult.
     */
    private var FAVORITE_ACTIVITY_REQUEST_CODE = 0
    /**
     * Non-null only between onCreateView and onDestroyView, which mirrors the view lifecycle.
     */
    private var _binding: FragmentHomeBinding? = null

    /**
     * Assigned in inflateFavApps during onViewCreated. The LiveData observers and onResume read
     * it, so they must not run before that call.
     */
    private lateinit var homeScreenAppsAdapter: HomeScreenAppsAdapter
    /**
     * Throws if read while no view exists. Code that can run after onDestroyView, such as
     * broadcast or async callbacks, must not reach it then.
     */
    internal val binding get() = _binding!!

    /**
     * Handle to the polling coroutine from repeatFun. It is replaced on each onResume and
     * cancelled in onPause.
     */
    private var calRepeatFun: Job? = null

    @Inject
    lateinit var homeEventWidgetProvider: HomeEventWidgetProvider

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var mUsageStatsManager: UsageStatsManager

    @Inject
    lateinit var homeGestureListener: HomeGestureListener

    /**
     * Package names left out of the usage-time queries. It holds the current launcher's package,
     * added in onViewCreated, and is passed to both fetchAndUpdateUsageTime and triggerEvents.
     */
    private var excludePackages: ArrayList<String> = ArrayList()

    /**
     * Created through ViewModelProvider(this), so the view model is scoped to this fragment and
     * not shared with the host activity.
     */
    private val viewModel: RetrieveViewModel by lazy {
        ViewModelProvider(this).get(RetrieveViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Hook from BaseFragment. It forwards a changed package name to the view model so it can
     * update its stored data for that app.
     */
    override fun updateShared(changedPackageName: String) {
        viewModel.updateNewlyInstalledAppData(changedPackageName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the calendar and screen-time containers once here. It runs again whenever
        // homeWidgetChangedLiveData emits.
        homeEventWidgetProvider.inflateCalAndScreenTimeWidgets(
            binding.calendarViewLayout.root, binding.screenTimeViewLayout.root
        )

        // May start onboarding or the permissions screen and finish the activity. The rest of this
        // method still runs afterwards.
        checkPermissions()
        // The root layout and the clock text share the same gesture handling. The clock also keeps
        // its own click listener to open alarms.
        binding.rootLayout.setOnTouchListener(
            getViewGestureListener(
                requireContext(), binding.rootLayout
            )
        )
        binding.timeText.setOnTouchListener(
            getViewGestureListener(
                requireContext(), binding.timeText
            )
        )

        binding.timeText.setOnClickListener {
            openClock()
            mixpanel.track("Home time clicked")
        }
        binding.premiumConstraint.setOnClickListener {
            val prop = JSONObject().apply { put("source", "home") }
            mixpanel.track("Premium Clicked", prop)
            val intent = Intent(context, PremiumActivityV2::class.java)
            intent.putExtra("source", "home")
            startActivity(intent)
        }
        // Adds the launcher's own package so the home app is not counted in screen-time totals.
        excludePackages.add(Constants.findLauncher(context))

        setUpPomodoroLayoutClickListeners()

        binding.addFavoritesBtn.setOnClickListener {
            val prop = JSONObject().apply { put("source", "Home") }
            mixpanel.track("Favorites Opened", prop)
            val intent = Intent(context, FavoritesActivity::class.java)
            startActivityForResult(intent, FAVORITE_ACTIVITY_REQUEST_CODE)
        }

        // Must run before favsRecyclerGestureDetector, which casts the recycler's layout manager
        // to VegaLayoutManager. That manager is only installed by inflateFavApps.
        inflateFavApps()

        val gestureDetector = favsRecyclerGestureDetector(
            requireActivity(),
            binding.favoritesRecycler
        )

        // Item touches on the favorites carousel go through a GestureDetector, which forwards
        // recognised gestures to GestureDetectorListener.
        binding.favoritesRecycler.addOnItemTouchListener(
            FavoritesItemTouchListener(
                gestureDetector
            )
        )

        // Pushes the hide-icons flag into the adapter and redraws every row, because each visible
        // item's icon visibility may change.
        viewModel.hideIconsLiveData.observe(viewLifecycleOwner) {
            homeScreenAppsAdapter.setHideAppIcons(it)
            homeScreenAppsAdapter.notifyDataSetChanged()
        }

        viewModel.iconShapeLiveData.observe(viewLifecycleOwner) {
            // Redraws only on true; a false emission leaves the list as it is.
            if (it) homeScreenAppsAdapter.notifyDataSetChanged()
        }

        viewModel.homeWidgetChangedLiveData.observe(viewLifecycleOwner) {
            homeEventWidgetProvider.inflateCalAndScreenTimeWidgets(
                binding.calendarViewLayout.root, binding.screenTimeViewLayout.root
            )
        }

        viewModel.nextEventLiveData.observe(viewLifecycleOwner) {
            it?.let {
                homeEventWidgetProvider.setCalendarText(it)
            }
        }

        viewModel.repeatableDisplayEventsLiveData.observe(viewLifecycleOwner) {
            // An empty event list leaves the previous screen-time text unchanged rather than
            // showing zero.
            it?.let { repeatableDisplayEvents ->
                if (repeatableDisplayEvents.isNotEmpty()) {
                    val usageTime =
                        Constants.formatTotalTime(0, Constants.findTotalUsage(repeatableDisplayEvents), false)
                    homeEventWidgetProvider.setScreenTimeText(usageTime)
                }
            }
        }

        viewModel.refreshLiveData.observe(viewLifecycleOwner) {
            // Compared with true so that a null value does not trigger a reload. setData receives
            // the current favoritesApps from BaseFragment.
            if (it == true) {
                homeScreenAppsAdapter.setData(favoritesApps)
            }
        }

        viewModel.observeCategoriesData()
    }

    private fun favsRecyclerGestureDetector(
        context: Context, favoritesRecycler: RecyclerView
    ): GestureDetector {
        // Reads the layout manager straight from binding instead of from the favoritesRecycler
        // parameter; both are the same view here. The starting position is captured once, when the
        // detector is built.
        val lm = binding.favoritesRecycler.layoutManager as VegaLayoutManager
        val positions = IntValueCycleDataClass(-1, lm.findFirstVisibleItemPosition())
        return GestureDetector(
            context, GestureDetectorListener(
                favoritesRecycler, this, positions
            )
        )
    }

    /**
     * Internal so the gesture listeners can reach it. The drawer is opened by Utils with the
     * stored preferences.
     */
    internal fun openNotificationTray() {
        Utils.displayNotificationDrawer(sharedPreferencesHelper, requireContext())
    }

    private fun openClock() {
        // Devices with no app handling ACTION_SHOW_ALARMS throw from startActivity. The exception
        // is only reported to Crashlytics, so the tap does nothing.
        try {
            val i = Intent(AlarmClock.ACTION_SHOW_ALARMS)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(i)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    internal fun lockScreen() {
        // Locking needs both conditions: this app's LockAccessibilityService is enabled in system
        // settings, and the user has turned on double-tap locking. If either is false the gesture
        // is ignored.
        if (isAccessibilityServiceEnabled(requireContext()) && sharedPreferencesHelper.getIsDoubleTapEnabled()) {
            Log.e("DOUBLEs", "TAP_DETECTED")
            // The explicit component sends the "com.flowlauncher.LOCK" action straight to
            // LockAccessibilityService through startService.
            val intent = Intent(
                "com.flowlauncher.LOCK",
                null,
                requireContext(),
                LockAccessibilityService::class.java
            )
            requireContext().startService(intent)
        }
    }

    private fun getViewGestureListener(context: Context, view: View): View.OnTouchListener {
        return ViewGestureListener(context, view, this)
    }

    internal fun isAccessibilityServiceEnabled(context: Context): Boolean {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // FEEDBACK_ALL_MASK lists enabled services of every feedback type.
        val accessibilityServices = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
        // A match requires both the package and the fully qualified class name to equal this app's
        // LockAccessibilityService. Another app's service with the same class name does not count.
        for (info in accessibilityServices) {
            val serviceinfo = info.resolveInfo.serviceInfo

            if (serviceinfo.packageName == context.packageName && serviceinfo.name == LockAccessibilityService::class.java.name) {
                return true
            }
        }
        return false
    }

    fun refreshApps() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the favorites screen, under the matching request code, goes
        // on to refreshApps.
        if (requestCode == FAVORITE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) refreshApps()
    }

    private fun setUpPomodoroLayoutClickListeners() {
        binding.homeScreenPomodoroCallMessagesLayout.messageIv.setOnClickListener {
            Utils.vibrate(it)
            // On KitKat and later the default SMS app comes from the Telephony API; older releases
            // read it from a secure setting.
            val defaultSmsPkg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Telephony.Sms.getDefaultSmsPackage(context)
            } else {
                Settings.Secure.getString(activity?.contentResolver, "sms_default_application")
            }
            var smsAppIntent = activity?.packageManager?.getLaunchIntentForPackage(defaultSmsPkg)

            // When the default SMS package has no launch intent, a generic MAIN intent with the
            // mms-sms MIME type is tried instead. A failure there only shows a toast.
            if (smsAppIntent == null) {
                smsAppIntent = Intent(Intent.ACTION_MAIN)
                smsAppIntent.addCategory(Intent.CATEGORY_DEFAULT)
                smsAppIntent.type = "vnd.android-dir/mms-sms"
            }
            try {
                startActivity(smsAppIntent)
            } catch (ex: Exception) {
                Toast.makeText(
                    context, "Your SMS app could not be opened. Please open it manually.", Toast.LENGTH_LONG
                ).show()
            }
        }
        binding.homeScreenPomodoroCallMessagesLayout.callIv.setOnClickListener {
            Utils.vibrate(it)
            try {
                val emergencyDialerIntent = Intent(Intent.ACTION_DIAL)
                emergencyDialerIntent.data = Uri.parse("tel:")
                startActivity(emergencyDialerIntent)
            } catch (e : Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Toast.makeText(requireContext(), "No dialer app found", Toast.LENGTH_SHORT).show()
            }

        }
        // Calling setOnClickListener again on messageIv replaces the listener set above, so this
        // block is the one that runs on tap.
        binding.homeScreenPomodoroCallMessagesLayout.messageIv.setOnClickListener {
            Utils.vibrate(it)
            val defaultSmsPkg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Telephony.Sms.getDefaultSmsPackage(context)
            } else {
                Settings.Secure.getString(activity?.contentResolver, "sms_default_application")
            }
            var smsAppIntent = activity?.packageManager?.getLaunchIntentForPackage(defaultSmsPkg)

            if (smsAppIntent == null) {
                smsAppIntent = Intent(Intent.ACTION_MAIN)
                smsAppIntent.addCategory(Intent.CATEGORY_DEFAULT)
                smsAppIntent.type = "vnd.android-dir/mms-sms"
            }
            try {
                startActivity(smsAppIntent)
            } catch (ex: Exception) {
                Toast.makeText(
                    context, "Your SMS app could not be opened. Please open it manually.", Toast.LENGTH_LONG
                ).show()
            }
        }
        // This replaces the earlier callIv listener, so a tap opens the dialer with a bare
        // ACTION_DIAL and no "tel:" data.
        binding.homeScreenPomodoroCallMessagesLayout.callIv.setOnClickListener {
            Utils.vibrate(it)
            try {
                startActivity(Intent(Intent.ACTION_DIAL))
            } catch (e : Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Toast.makeText(requireContext(), "No dialer app found", Toast.LENGTH_SHORT).show()
            }
        }
        binding.homeScreenPomodoroCallMessagesLayout.focusBtn.setOnClickListener {
            Utils.vibrate(it)
            // If fragmentManager is null, no dialog is shown, but the analytics event below is
            // still logged.
            fragmentManager?.let { it1 ->
                PomodoroDialog().show(
                    it1, ""
                )
            }

            //AAnalytics events
            firebaseAnalytics.logEvent(AnalyticsConstants.Events.FOCUS_MODE, Bundle().apply {
                putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
                putString(AnalyticsConstants.Properties.SOURCE, AnalyticsConstants.Properties.HOME_SCREEN)
            })
        }
    }

    override fun onResume() {
        super.onResume()

        mixpanel.track("Home screen fragment opened")
        setShortcutIcons()
        updateDate()

        initFirebaseRemoteConfig()
        checkPermissions()

        // launch already starts the coroutine, so start() has no further effect on the returned
        // job. The job is cancelled in onPause, which pairs each resume with one polling loop.
        calRepeatFun = repeatFun()
        calRepeatFun?.start()

        // A fresh SharedPreferencesHelper is built here rather than using the injected one. Both
        // read the favorites list.
        val sharedPrefHelper = SharedPreferencesHelper(requireContext())
        // With no favorites, the add-favorites group replaces the carousel. Otherwise the carousel
        // shows and a Play in-app review is requested on every resume.
        if (sharedPrefHelper.favoritesApps.isEmpty()) {
            binding.favoritesGroup.visibility = View.VISIBLE
            binding.favoritesRecycler.visibility = View.GONE
        } else {
            binding.favoritesGroup.visibility = View.GONE
            binding.favoritesRecycler.visibility = View.VISIBLE
            showFeedbackDialog()
        }

        // Re-set on each resume. It opens PomodoroStopBottomSheet on the activity's fragment
        // manager.
        binding.homeScreenPomodoroCallMessagesLayout.pomodoroStopView.setOnClickListener {
            activity?.let {
                PomodoroStopBottomSheet().show(
                    it.supportFragmentManager, ""
                )
            }
        }

        checkPomodoroVisibility()
        // Registered here and unregistered in onPause. Pomodoro progress therefore only updates
        // the UI while the fragment is resumed.
        context?.registerReceiver(br, IntentFilter("FLOW_ZONE"))

        viewModel.fetchAndUpdateUsageTime(mUsageStatsManager, excludePackages)

        viewModel.updateListTag()

        triggerCategoriesData()

        // Passes the adapter's current item count so the view model can decide on the
        // empty-favorites state.
        viewModel.handleEmptyAppsState(homeScreenAppsAdapter.favsList.size)

        viewModel.checkDataInconsistency()

        if (isPremiumUser()) binding.premiumConstraint.visibility = View.GONE
        else binding.premiumConstraint.visibility = View.VISIBLE
    }

    private fun showFeedbackDialog() {
        try {
            // The activity is captured before the async review request so that launchReviewFlow
            // gets it even though the callback runs later.
            val activity = this.activity ?: return
            if (isAdded) {
                // requestReviewFlow and launchReviewFlow finish asynchronously. Exceptions thrown
                // synchronously by them are reported to Crashlytics.
                val manager = ReviewManagerFactory.create(requireContext())
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { request1 ->
                    if (request1.isSuccessful) {
                        val reviewInfo = request1.result

                        val flow = manager.launchReviewFlow(activity, reviewInfo)
                        flow.addOnCompleteListener { review ->
                            if (review.isSuccessful) {
                                // The flow has finished. The API does not indicate whether the user
                                // reviewed or not, or even whether the review dialog was shown. Thus, no
                                // matter the result, we continue our app flow.
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setShortcutIcons() {
        // The chosen icon set comes from HomeNavIconsProvider. Its second element is the message
        // icon and its third the call icon; the first is not used here.
        val icons = sharedPreferencesHelper.homeNavIcon.let { HomeNavIconsProvider.getIcons(it) }

        binding.homeScreenPomodoroCallMessagesLayout.messageIv.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), icons.second
            )
        )
        binding.homeScreenPomodoroCallMessagesLayout.callIv.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), icons.third
            )
        )
    }

    private fun updateDate() {
        // For example, Monday 5 March gives "Monday , 5th March" and Friday 22 March "Friday , 22nd March".
        val day = LocalDate.now().dayOfMonth
        // Days 11, 12 and 13 always take "th", so 11 gives "11th" and not "11st". Other days take
        // their suffix from the last digit, as with 23 giving "23rd".
        val suffix = if (day in 11..13) "th" else when (day % 10) { 1 -> "st"; 2 -> "nd"; 3 -> "rd"; else -> "th" }
        // Day and month names come from the enum names, lowercased and then capitalised, so MONDAY
        // becomes "Monday". LocalDate.now() is read three times, once per field.
        binding.dateText.text =
            LocalDate.now().dayOfWeek.name.toLowerCase().capitalize() + " , " + day + suffix + " " + LocalDate.now().month.toString()
                .toLowerCase().capitalize()
    }

    private fun triggerCategoriesData() {
        // Categories are requested from the view model only when none are stored yet. Once saved,
        // later resumes skip the fetch.
        if (SharedPreferencesHelper(requireContext()).appCategories.isEmpty()) viewModel.retreiveCategories()
    }

    private fun isPomodorServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var serviceRunninng = false
        // Scans every running service that ActivityManager reports and matches on class name only.
        // A single match makes the result true.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                serviceRunninng = true
            }
        }
        return serviceRunninng
    }

    private fun checkPomodoroVisibility() {
        val sharedPrefHelper = SharedPreferencesHelper(requireContext())
        // Only the two known status strings are handled; any other value leaves the pomodoro views
        // unchanged.
        val pomodoroStatus = sharedPrefHelper.pomodoroStatus
        when (pomodoroStatus) {
            "POMODORO_STOPPED" -> {
                binding.homeScreenPomodoroCallMessagesLayout.pomodoroTimerCardView.visibility = View.GONE
                binding.homeScreenPomodoroCallMessagesLayout.focusBtn.visibility = View.VISIBLE
            }
            "POMODORO_RUNNING" -> if (isPomodorServiceRunning(
                    PomodoroTimerService::class.java
                )
            ) {
                (activity as HomeActivity).resumePomodoro()
                binding.homeScreenPomodoroCallMessagesLayout.rootLayout.visibility = View.VISIBLE
            } else {
                // Status says running but the service is gone, so the stored status is reset to
                // stopped. The views stay as they are until the next check or broadcast.
                SharedPreferencesHelper(requireContext()).setPomodoroStatusStatus("POMODORO_STOPPED")
            }
        }
    }

    /**
     * Receives the "FLOW_ZONE" broadcasts registered in onResume and passes each intent to
     * updateGUI on the main thread.
     */
    private val br: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateGUI(intent!!)
        }
    }
    /**
     * Initialised when the fragment is constructed. It is used for the install event and the
     * focus-mode event.
     */
    val firebaseAnalytics = Firebase.analytics
    private val TAG = "PomodoroService"

    private fun updateGUI(intent: Intent) {
        if (intent.extras != null) {
            // The focus button is made INVISIBLE rather than GONE, so it keeps its space while the
            // timer card shows.
            if (intent.hasExtra("TIME_REMAINING")) {
                binding.homeScreenPomodoroCallMessagesLayout.pomodoroTimerCardView.visibility = View.VISIBLE
                binding.homeScreenPomodoroCallMessagesLayout.focusBtn.visibility = View.INVISIBLE
                // TIME_REMAINING is treated as seconds: it is multiplied by 1000 here and divided
                // back in updatePomodoroUI. A missing value reads as 0 and shows "00 : 00".
                val millisUntilFinished = intent.getLongExtra("TIME_REMAINING", 0)
                Log.i(TAG, "Countdown seconds remaining: $millisUntilFinished")
                updatePomodoroUI(millisUntilFinished * 1000)
            }

            if (intent.hasExtra("POMODORO_STATUS")) {
                val pomodoroStatus = intent.getStringExtra("POMODORO_STATUS")
                // A stop swaps the timer card back for the focus button and asks for an in-app
                // review, as onResume does when favorites exist.
                if (pomodoroStatus == "POMODORO_STOPPED") {
                    binding.homeScreenPomodoroCallMessagesLayout.pomodoroTimerCardView.visibility = View.GONE
                    binding.homeScreenPomodoroCallMessagesLayout.focusBtn.visibility = View.VISIBLE
                    showFeedbackDialog()
                } else if (pomodoroStatus == "POMODORO_RUNNING") {
                    binding.homeScreenPomodoroCallMessagesLayout.rootLayout.visibility = View.VISIBLE
                }
                Log.i(TAG, "$pomodoroStatus")
            }
        }
    }

    /**
     * For example, 125000 ms gives 125 seconds, which is minutes 2 and seconds 5, shown as "02 :
     * 05". Minutes are not wrapped at an hour, so 3725000 ms shows "62 : 05".
     */
    private fun updatePomodoroUI(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000 % 60
        val minutes = millisUntilFinished / 1000 / 60
        binding.homeScreenPomodoroCallMessagesLayout.pomodoroTimer.text =
            String.format("%02d", minutes) + " : " + String.format("%02d", seconds)
        Log.i(TAG, String.format("%02d", minutes) + " : " + String.format("%02d", seconds))
    }

    // Refreshes the next event and usage stats every second until cancelled
    private fun repeatFun() = lifecycleScope.launch {
        // The loop has no exit condition. It stops only when the job is cancelled, either in
        // onPause or when lifecycleScope is destroyed; delay is the point where cancellation is
        // observed.
        while (true) {
            viewModel.getNextUpcomingEvent()
            // The true argument is passed on to triggerEvents along with the excluded packages;
            // the view model publishes results through its LiveData observed in onViewCreated.
            viewModel.triggerEvents(mUsageStatsManager, excludePackages, true)
            delay(1000L)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the polling loop before the view can go away. The receiver is removed next,
        // matching its registration in onResume.
        calRepeatFun?.cancel()
        context?.unregisterReceiver(br)
        Log.i(TAG, "Unregistered broacast receiver")
    }

    private fun checkPermissions() {
        // Checks run in order. Unfinished onboarding always wins; otherwise missing calendar or
        // usage permission sends the user to PermissionsActivity. Either path finishes the host
        // activity.
        if (!sharedPreferencesHelper.onboardingCompleted) {
            firebaseAnalytics.logEvent(AnalyticsConstants.Events.INSTALL, Bundle())
            startActivity(Intent(requireContext(), OnBoardingHomescreenActivity::class.java))
            activity?.finish()
        } else if (!Utils.checkCalenderPermission(requireContext()) || !Utils.checkUsagePermission(
                requireContext()
            )
        ) {
            startActivity(Intent(context, PermissionsActivity::class.java))
            activity?.finish()
        }
    }

    private fun checkForUpdate() {
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val minVersion = firebaseRemoteConfig.getString("min_version_of_app")
            // The remote value is parsed as an integer and shown as a badge only when it is
            // greater than 128. An empty value hides the badge. A non-numeric value throws
            // NumberFormatException, which is caught and leaves the badge as it was.
            if (!minVersion.isNullOrEmpty() && minVersion.toInt() > 128) {
                binding.updateBadge.visibility = View.VISIBLE
                binding.updateBadge.setOnClickListener {
                    updateApp()
                }
            } else {
                binding.updateBadge.visibility = View.GONE
            }
        } catch (e: NumberFormatException) {
        }
    }

    private fun initFirebaseRemoteConfig() {
        try {
            // The coroutine runs on the IO dispatcher and skips everything when Utils reports no
            // internet. The surrounding try only covers launching it, not the work inside.
            lifecycleScope.launch(Dispatchers.IO) {
                if (Utils.isInternetAvailable()) {
                    context?.let { FirebaseApp.initializeApp(it) }
                    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                    val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(5).build()
                    firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
                    // set in-app defaults
                    firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                    // The fetched values are activated, but the completion result is not used
                    // here. Readers such as checkForUpdate get whatever is active when they run.
                    firebaseRemoteConfig.fetchAndActivate()
                        .addOnCompleteListener { task ->
                            task.isSuccessful
                        }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun updateApp() {
        val uri = Uri.parse(
            "market://details?id=" + activity?.packageName
        )
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store page off the back stack. MULTIPLE_TASK with NEW_DOCUMENT
        // opens it in its own task.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + activity?.packageName + "&hl=en_IN"
                    )
                )
            )
        }
    }

    private fun inflateFavApps() {
        // The adapter gets its own mutable copy of favoritesApps. Later changes reach it through
        // setData when refreshLiveData emits true.
        homeScreenAppsAdapter = HomeScreenAppsAdapter(favoritesApps.toMutableList(),
            SharedPreferencesHelper(requireContext()).hideAppIconsStatus,
            { appInfo: AppInfoModel ->
                canLaunchApp(appInfo.applicationInfoPackageName, appInfo.name, appInfo.userHandle, appInfo.labelName)
            },
            { an, pn ->
                openAppInfoDialog(an, pn)
            })

        binding.favoritesRecycler.layoutManager = VegaLayoutManager()
        try {
            // attachToRecyclerView throws IllegalStateException if the recycler already has an
            // OnFlingListener, and that case is ignored. Snapping makes the carousel settle on one
            // item at a time.
            PagerSnapHelper().attachToRecyclerView(binding.favoritesRecycler)
        } catch (ex: Exception) {
        }

        binding.favoritesRecycler.adapter = homeScreenAppsAdapter
    }

    private fun openAppInfoDialog(appName: String, packageName: String) {
        // parentFragmentManager throws when the fragment is not attached, so the dialog is skipped
        // in that case.
        if (isAdded) {
            val dialog = AppOptionsDialog.newInstance(
                packageName, appName, "favorites"
            )
            dialog.show(parentFragmentManager, "appOptionsDialog")
        }
    }
}
