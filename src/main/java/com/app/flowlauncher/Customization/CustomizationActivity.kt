/*
 * Hosts the launcher's customization screen. It fills its switches and three pickers from
 * SharedPreferencesHelper, then writes each user change back there. Every paid option goes through
 * a premium gate that works the same way for non-premium users: it logs PREMIUM_CLICKED with a
 * source tag and opens PremiumActivityV2 with the same tag in its "source" extra. Switch gates
 * also force the switch and its stored flag to false. Double-tap-to-lock also depends on the app's
 * own accessibility service, and onResume re-checks that service each time the screen comes back.
 */
package com.app.flowlauncher.Customization

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.lifecycleScope
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityCustomizationBinding
import com.app.flowlauncher.habitTracker.HabitTrackerActivity
import com.app.flowlauncher.hideApps.ChoosePrivacyPasscodeActivity
import com.app.flowlauncher.hideApps.EnterPrivacyPasscode
import com.app.flowlauncher.hideApps.SecurityQuestionActivity
import com.app.flowlauncher.homeScreen.HomeEventWellBeingWidgetTypes
import com.app.flowlauncher.settings.HomeNavIconsProvider
import com.app.flowlauncher.wallpaper.WallpaperIntroActivity
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Screen state lives in SharedPreferencesHelper, not in the activity, so every control is re-read
 * from preferences when onCreate builds the views.
 */
class CustomizationActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener or onResume can use it. onResume always follows
     * onCreate, so the lateinit is initialised there.
     */
    private lateinit var binding: ActivityCustomizationBinding
    /**
     * The three adapters are lateinit because each click lambda refers to its own adapter. A
     * lambda only runs on a user click, which comes after the assignment has finished.
     */
    private lateinit var iconShapeAdapter: IconShapeAdapter
    private lateinit var homeNavIconAdapter: HomeNavIconAdapter
    private lateinit var homeCalWellBeingWidgetAdapter: HomeCalWellBeingWidgetAdapter

    /**
     * Read in onCreate right after super.onCreate, so injection must have filled it by then;
     * otherwise the lateinit access throws.
     */
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCustomizationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.habitTrackerEntry.card.setOnClickListener {
            startActivity(
                Intent(this, HabitTrackerActivity::class.java)
            )
            // Must follow startActivity so that launch uses the slide-in/slide-out pair instead of
            // the default transition.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            mixpanel.track("Habit Tracker Clicked")
        }
        // The card background is built in code by getGradient rather than taken from a resource.
        binding.habitTrackerEntry.constraintLayout.background = getGradient()

        // The initial switch states are set before their listeners are attached further down.
        // Filling them here therefore neither writes preferences nor fires analytics.
        binding.swipeDownSwitch.isChecked = sharedPreferencesHelper.getSwipeDownGesture()
        binding.hideAppIconSwitch.isChecked = sharedPreferencesHelper.getHideAppIconsStatus()
        binding.tenFavSwitch.isChecked = sharedPreferencesHelper.isTenFavAllowed()
        binding.workAppsSwitch.isChecked = sharedPreferencesHelper.isWorkAndClonedAppsAllowed()
        // Shown as on only when the stored choice is on and the lock service is enabled. For
        // example, stored true with the service disabled shows off.
        binding.doubleTapSwitch.isChecked = sharedPreferencesHelper.getIsDoubleTapEnabled() && isAccessibilityServiceEnabled(this)

        // List position is what the adapter's callback and getIconShapeSelected work with.
        // Position 0 (Rounded) is the only shape stored without a premium check, so reordering
        // this list changes which shape is free.
        val iconShapeModel: List<IconShapeModel> = listOf(
            IconShapeModel(
                R.drawable.twitter,
                R.drawable.chrome,
                "Rounded"
            ),
            IconShapeModel(
                R.drawable.tor_squicircle,
                R.drawable.twitter_squicircle,
                "Squicircle"
            ),
            IconShapeModel(
                R.drawable.twitter_teardrop_top_left,
                R.drawable.zen_teardrop_top_left,
                "Teardrop top left"
            ),
            IconShapeModel(
                R.drawable.chrome_teardop_top_right,
                R.drawable.tor_teardrop_top_right,
                "Teardrop top right"
            ),
            IconShapeModel(
                R.drawable.twitter_teardrop_bottom_left,
                R.drawable.tor_teardrop_bottom_left,
                "Teardrop bottom left"
            ),
            IconShapeModel(
                R.drawable.chrome_teardop_top_right,
                R.drawable.tor_teardrop_bottom_left,
                "Teardrop random"
            )
        )
        iconShapeAdapter = IconShapeAdapter(
            iconShapeModel,
            sharedPreferencesHelper.getIconShape()
        ) {
            // A tap on position 0 is stored directly, refreshes the icons cache and redraws the
            // list. Any other position goes to setCustomIcons, which stores the adapter's
            // selection only for premium users.
            if (it == 0) {
                sharedPreferencesHelper.setIconShape(it)
                updateIcons()
                iconShapeAdapter.notifyDataSetChanged()
            } else {
                setCustomIcons()
            }
            mixpanel.track("Icon Shape Clicked")
        }

        // Icons and their backgrounds come from HomeNavIconsProvider. Position 0 is stored
        // directly; any other position is saved through setHomeNavIcons from the adapter's own
        // selection.
        homeNavIconAdapter = HomeNavIconAdapter(
            HomeNavIconsProvider.getIconMap(),
            HomeNavIconsProvider.getIconBgMap(),
            sharedPreferencesHelper.getHomeNavIcon()
        ) {
            if (it == 0) {
                sharedPreferencesHelper.setHomeNavIcon(it)
                homeNavIconAdapter.notifyDataSetChanged()
            } else {
                setHomeNavIcons()
            }
            mixpanel.track("Nav Icons clicked")
        }
        // The initial selection is the ordinal of the stored name, and valueOf throws
        // IllegalArgumentException if the stored string matches no constant. The adapter gets
        // values() in declaration order, which setHomeCalWidget relies on when it maps a position
        // back to a name.
        homeCalWellBeingWidgetAdapter = HomeCalWellBeingWidgetAdapter(HomeEventWellBeingWidgetTypes.values().toList(), HomeEventWellBeingWidgetTypes.valueOf(sharedPreferencesHelper.getHomeEventWellBeingWidgetType()).ordinal) {
            // OUTLINE is the one style stored without a premium check; its name is saved as is.
            if (it == HomeEventWellBeingWidgetTypes.OUTLINE.name) {
                sharedPreferencesHelper.setHomeEventWellBeingWidgetType(it)
                homeCalWellBeingWidgetAdapter.notifyDataSetChanged()
            } else {
                setHomeCalWidget()
            }
            mixpanel.track("Home Cal Widget Settings Clicked")
        }
        // Adapters are attached only after all three exist, so every recycler has its adapter
        // before the first layout pass.
        binding.chooseIconShapeRecycler.adapter = iconShapeAdapter
        binding.homeNavIconRecycler.adapter = homeNavIconAdapter
        binding.homeCalWidgetRecyclerView.adapter = homeCalWellBeingWidgetAdapter
        binding.headerLayout.header.text = "Customize"

        binding.wallpapersTv.setOnClickListener {
            startActivity(Intent(this, WallpaperIntroActivity::class.java))
            mixpanel.track("Wallpaper clicked")
        }
        // The title, description and image all open the same icon pack flow.
        binding.iconPackTv.setOnClickListener { openIconPackSelection() }
        binding.iconPackDesc.setOnClickListener { openIconPackSelection() }
        binding.iconPackIv.setOnClickListener { openIconPackSelection() }

        binding.wallIv.setOnClickListener {
            startActivity(Intent(this, WallpaperIntroActivity::class.java))
            mixpanel.track("Wallpaper Clicked")
        }
        binding.wallpaperDesc.setOnClickListener {
            startActivity(Intent(this, WallpaperIntroActivity::class.java))
            mixpanel.track("Wallpaper Clicked")
        }

        // Swipe-down has no premium gate: the new state is stored exactly as toggled.
        binding.swipeDownSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            sharedPreferencesHelper.setSwipeDownGesture(isChecked)
            mixpanel.track("Swipe Down Switched")
        }

        binding.hideAppIconSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            setHideIcons(isChecked)
            mixpanel.track("Hide App Icon Switched")
        }

        binding.tenFavSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            setTenFavAppsAccess(isChecked)
            mixpanel.track("Ten Fav App Switched")
        }
        binding.doubleTapSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            setDoubleTapToLock(isChecked)
            mixpanel.track("Double Tap Switched")
        }
        binding.workAppsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            setWorkAndCloned(isChecked)
            mixpanel.track("Work Apps Switched")
        }

        // Both the title and its description start the hide-apps flow.
        binding.hiddenAppsTv.setOnClickListener {
            setHideAppsFlow()
        }
        binding.hideAppsDec.setOnClickListener {
            setHideAppsFlow()
        }
    }

    /**
     * For a non-premium user, false is written to the switch and to preferences before the paywall
     * opens. For a premium user, the flag is stored first and then retrieveAndSaveAllApps rebuilds
     * the saved app list.
     */
    private fun setWorkAndCloned(workAppsStatus: Boolean) {
        if (!isPremiumUser()) {
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.PREMIUM_CLICKED, Bundle().apply {
                    putString(
                        AnalyticsConstants.Properties.SOURCE,
                        "work_apps"
                    )
                })
            binding.workAppsSwitch.isChecked = false
            sharedPreferencesHelper.setWorkAndClonedApps(false)
            startActivity(Intent(this, PremiumActivityV2::class.java).apply {
                putExtra("source", "work_apps")
            })
        } else {
            sharedPreferencesHelper.setWorkAndClonedApps(workAppsStatus)
            AllAppsProvider(packageManager, this).retrieveAndSaveAllApps()
        }
    }

    /**
     * Runs for any pick other than OUTLINE. For a premium user, the adapter's selected position
     * indexes values(); for example, position 1 stores the name of the second constant. For a
     * non-premium user nothing is stored and only the paywall opens.
     */
    private fun setHomeCalWidget() {
        if (!isPremiumUser()) {
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.PREMIUM_CLICKED, Bundle().apply {
                    putString(
                        AnalyticsConstants.Properties.SOURCE,
                        "home_cal_widget"
                    )
                })
            startActivity(Intent(this, PremiumActivityV2::class.java).apply {
                putExtra("source", "home_cal_widget")
            })
        } else {
            sharedPreferencesHelper.setHomeEventWellBeingWidgetType(
                HomeEventWellBeingWidgetTypes.values()[homeCalWellBeingWidgetAdapter.getSelectedWidgetPos()].name
            )
            homeCalWellBeingWidgetAdapter.notifyDataSetChanged()
        }
    }

    /**
     * For a non-premium user nothing is stored, so the saved nav icon keeps its old value. A
     * premium user gets the adapter's current selection saved, and then the list is redrawn.
     */
    private fun setHomeNavIcons() {
        if (!isPremiumUser()) {
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.PREMIUM_CLICKED, Bundle().apply {
                    putString(
                        AnalyticsConstants.Properties.SOURCE,
                        "home_nav_icons"
                    )
                })
            startActivity(Intent(this, PremiumActivityV2::class.java).apply {
                putExtra("source", "home_nav_icons")
            })
        } else {
            sharedPreferencesHelper.setHomeNavIcon(homeNavIconAdapter.getNavIconSelected())
            homeNavIconAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The parameter is the switch's new state. For a non-premium user, the switch and the stored
     * flag are forced off before the paywall opens. For a premium user with the service enabled,
     * the state is stored as given.
     */
    private fun setDoubleTapToLock(doubleTapLastStatus: Boolean) {
        val isPremium = isPremiumUser()
        if (!isPremium) {
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.PREMIUM_CLICKED,
                Bundle().apply {
                    putString(
                        AnalyticsConstants.Properties.SOURCE,
                        "double_tap_lock"
                    )
                }
            )
            binding.doubleTapSwitch.isChecked = false
            sharedPreferencesHelper.setIsDoubleTapEnabled(false)
            startActivity(Intent(this, PremiumActivityV2::class.java).apply {
                putExtra("source", "double_tap_lock")
            })
        } else {
            // Premium, but the lock service is not enabled: the choice is stored, the switch is
            // turned off and the dialog is shown. onResume re-checks it after the user returns and
            // turns the switch on once the service is enabled.
            if (!isAccessibilityServiceEnabled(this)) {
                sharedPreferencesHelper.setIsDoubleTapEnabled(true)
                binding.doubleTapSwitch.isChecked = false
                DoubleTapDialog().show(supportFragmentManager, "")
            } else {
                sharedPreferencesHelper.setIsDoubleTapEnabled(doubleTapLastStatus)
            }
        }
    }

    /**
     * For a premium user, the shape is stored first, then the icons cache is refreshed through
     * updateIcons, then the list is redrawn. This order makes the refresh run after the new shape
     * is saved.
     */
    private fun setCustomIcons() {
        if (!isPremiumUser()) {
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.PREMIUM_CLICKED, Bundle().apply {
                    putString(
                        AnalyticsConstants.Properties.SOURCE,
                        "custom_icons"
                    )
                })
            startActivity(Intent(this, PremiumActivityV2::class.java).apply {
                putExtra("source", "custom_icons")
            })
        } else {
            sharedPreferencesHelper.setIconShape(iconShapeAdapter.getIconShapeSelected())
            updateIcons()
            iconShapeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * For a premium user, the switch state is stored as given, on or off. Otherwise the switch and
     * the stored flag are both set to false before the paywall opens.
     */
    private fun setTenFavAppsAccess(isChecked: Boolean) {
        if (isPremiumUser()) {
            sharedPreferencesHelper.setIsTenFavAllowed(isChecked)
        } else {
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.PREMIUM_CLICKED,
                Bundle().apply {
                    putString(
                        AnalyticsConstants.Properties.SOURCE,
                        "ten_fav_apps"
                    )
                }
            )
            binding.tenFavSwitch.isChecked = false
            sharedPreferencesHelper.setIsTenFavAllowed(false)
            startActivity(Intent(this, PremiumActivityV2::class.java).apply {
                putExtra("source", "ten_fav_apps")
            })
        }
    }

    /**
     * The click is logged for every user before the premium check. Premium users continue to the
     * passcode chain in redirectToHideAppsFlow.
     */
    private fun setHideAppsFlow() {
        mixpanel.track("Hide Apps Clicked")
        if (isPremiumUser()) {
            redirectToHideAppsFlow()
        } else {
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.PREMIUM_CLICKED, Bundle().apply {
                    putString(
                        AnalyticsConstants.Properties.SOURCE,
                        "hide_apps"
                    )
                })
            startActivity(Intent(this, PremiumActivityV2::class.java).apply {
                putExtra("source", "hide_apps")
            })
        }
    }

    /**
     * Follows the same pattern as setTenFavAppsAccess, with the hide_icons source tag and the
     * hide-app-icons flag.
     */
    private fun setHideIcons(isChecked: Boolean) {
        if (isPremiumUser()) {
            sharedPreferencesHelper.setHideAppIcons(isChecked)
        } else {
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.PREMIUM_CLICKED, Bundle().apply {
                    putString(
                        AnalyticsConstants.Properties.SOURCE,
                        "hide_icons"
                    )
                })
            binding.hideAppIconSwitch.isChecked = false
            sharedPreferencesHelper.setHideAppIcons(false)
            startActivity(Intent(this, PremiumActivityV2::class.java).apply {
                putExtra("source", "hide_icons")
            })
        }
    }

    /**
     * The premium check and the dialog or paywall run in a coroutine on lifecycleScope. If the
     * activity is destroyed first, the coroutine is cancelled.
     */
    private fun openIconPackSelection() {
        mixpanel.track("Icon Shape clicked")
        lifecycleScope.launch {
            if (isPremiumUser()) {
                IconPackListingDialog().show(supportFragmentManager, "")
            } else {
                firebaseAnalytics.logEvent(
                    AnalyticsConstants.Events.PREMIUM_CLICKED, Bundle().apply {
                        putString(
                            AnalyticsConstants.Properties.SOURCE,
                            "icon_pack"
                        )
                    })
                startActivity(Intent(this@CustomizationActivity, PremiumActivityV2::class.java).apply {
                    putExtra("source", "icon_pack")
                })
            }
        }
    }

    /**
     * Runs on every return to the screen, for example after the user leaves to enable the
     * accessibility service. Stored true with the service now enabled turns the switch on; stored
     * false keeps it off even when the service is enabled.
     */
    override fun onResume() {
        super.onResume()
        binding.doubleTapSwitch.isChecked = sharedPreferencesHelper.getIsDoubleTapEnabled() && isAccessibilityServiceEnabled(this)
    }

    /**
     * Builds an AllAppsProvider on the application context and asks it to refresh its icons cache.
     * Both icon-shape store paths call this after saving the new shape.
     */
    private fun updateIcons() {
        application.applicationContext.let {
            AllAppsProvider(
                it.packageManager,
                it
            ).refreshIconsCache()
        }
    }

    /**
     * Uses three fixed colours drawn as a linear gradient from top-left to bottom-right. A new
     * drawable is built on each call.
     */
    private fun getGradient(): GradientDrawable {
        val gr = GradientDrawable()
        gr.shape = GradientDrawable.RECTANGLE
        val colors = intArrayOf(
            Color.parseColor("#3c1e10"),
            Color.parseColor("#2d151b"),
            Color.parseColor("#140913")
        )
        gr.colors = colors
        gr.gradientType = GradientDrawable.LINEAR_GRADIENT
        gr.orientation = GradientDrawable.Orientation.TL_BR
        return gr
    }

    // No passcode yet: choose one; no recovery question yet: set one; otherwise ask for the passcode.
    private fun redirectToHideAppsFlow() {
        // The passcode is checked before the question, so a user with neither is sent to choose a
        // passcode first.
        if (sharedPreferencesHelper.getPrivacyPasscode() == -1) {
            startActivity(Intent(this, ChoosePrivacyPasscodeActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else if (sharedPreferencesHelper.getRecoveryQuestion()
                .isNullOrEmpty() || sharedPreferencesHelper.getRecoveryQuestion().isNullOrBlank()
        ) {
            // A recovery question that is null, empty or only whitespace counts as unset.
            startActivity(Intent(this, SecurityQuestionActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else {
            startActivity(Intent(this, EnterPrivacyPasscode::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    // True when this app's LockAccessibilityService is among the enabled accessibility services.
    private fun isAccessibilityServiceEnabled(context: Context): Boolean {
        // FEEDBACK_ALL_MASK asks for enabled services of every feedback type, so the match below
        // does not depend on which feedback type the service declares.
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val services = accessibilityManager.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_ALL_MASK
        )
        for (service in services) {
            val serviceInfo = service.resolveInfo.serviceInfo
            // Both the package name and the class name must match. A service with the same class
            // name in another package is not counted.
            if (serviceInfo.packageName == context.packageName && serviceInfo.name == LockAccessibilityService::class.java.name) {
                return true
            }
        }
        // Reached when nothing matched, including when the list of enabled services is empty.
        return false
    }

}
