/*
 * Shows the launcher's app drawer as one RecyclerView list: three fixed rows (header, search,
 * category bar), then app rows filtered or sorted by the selected category. The adapter is built
 * once in onViewCreated. LiveData observers on a fragment-scoped RetrieveViewModel then re-feed it
 * whenever categories, icon settings, hidden apps or refresh signals change. On each resume the
 * fragment checks onboarding and permissions, which can leave for another activity, and refetches
 * usage time only if at least three minutes passed since the previous resume. A gesture detector
 * on the list decides, per scroll, whether the parent may take over vertical swipes at the list
 * edges.
 */
package com.app.flowlauncher.homeScreen

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.Constants
import com.app.flowlauncher.PermissionsActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.RetrieveViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.AllAppsSealedModel
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.allApps.AppCategoryModel
import com.app.flowlauncher.allApps.AppDrawerAdapter
import com.app.flowlauncher.allApps.BaseFragment
import com.app.flowlauncher.allApps.LinearLayoutManagerWrapper
import com.app.flowlauncher.allApps.SearchAppsActivity
import com.app.flowlauncher.allApps.getSelectedCategory
import com.app.flowlauncher.allApps.getSelectedItem
import com.app.flowlauncher.databinding.AppsDrawerFragmentBinding
import com.app.flowlauncher.settings.SettingsActivityV2
import com.app.onBoarding.OnBoardingHomescreenActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlin.math.abs

class AppsDrawerFragment : BaseFragment(), AppsListUpdatedInterface {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws with a
     * null-pointer error outside that window.
     */
    private var _binding: AppsDrawerFragmentBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var mUsageStatsManager: UsageStatsManager
    /**
     * Zero means no resume has happened yet, so the first onResume only records the time and never
     * fetches usage.
     */
    private var lastOnResumeTimestamp: Long = 0
    /**
     * Passed to the view model's usage-time fetch; onViewCreated adds the package returned by
     * Constants.findLauncher.
     */
    private var excludePackages: ArrayList<String> = ArrayList()

    /**
     * Assigned in inflateAppDrawerApps, which onViewCreated calls before registering any observer
     * that touches this adapter.
     */
    lateinit var appDrawerAdapter: AppDrawerAdapter

    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Lazy and keyed to this fragment, so every access returns the same view model instance for
     * this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[RetrieveViewModel::class.java]
    }

    override fun updateShared(changedPackageName: String) {
        viewModel.updateNewlyInstalledAppData(changedPackageName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the root is not attached here; the fragment manager
        // adds the returned view itself.
        _binding = AppsDrawerFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the adapter must exist before the observers below run, because each of
        // them calls into it.
        excludePackages.add(Constants.findLauncher(context))
        inflateAppDrawerApps()

        // The emitted value is ignored; categories are rebuilt from shared preferences, and the
        // same list goes to both adapter calls.
        viewModel.appCategoryLiveData.observe(viewLifecycleOwner) { categoriesData ->
            val categories = getCategories()
            appDrawerAdapter.setCategories(categories)
            appDrawerAdapter.updateCategoriesData(categories)
        }

        // Icon visibility changes every row, so the whole list is rebound.
        viewModel.hideIconsLiveData.observe(viewLifecycleOwner) { hideIcons ->
            appDrawerAdapter.setHideAppIcons(hideIcons)
            appDrawerAdapter.notifyDataSetChanged()
        }
        // Only a true emission redraws; false is ignored.
        viewModel.iconShapeLiveData.observe(viewLifecycleOwner) { iconShapeChanged ->
            if (iconShapeChanged) {
                appDrawerAdapter.notifyDataSetChanged()
            }
        }

        // List tags are refreshed in the view model first, then the full sealed list is rebuilt
        // and handed to the adapter.
        viewModel.hiddenAppsChangedLiveData.observe(viewLifecycleOwner) { hiddenAppsLiveData ->
            viewModel.updateListTag()
            appDrawerAdapter.setData(getSealedAppInfoData())
        }

        viewModel.refreshLiveData.observe(viewLifecycleOwner) { _ ->
            appsListUpdates()
        }

        viewModel.observeCategoriesData()

        // The listener only feeds events to the detector and returns false, so the RecyclerView
        // keeps handling scrolling itself. The detector's effect is to set the parent's
        // disallow-intercept flag.
        this.let { fragment ->
            val gestureDetector = recyclerGestureDetector(requireActivity(), binding.recyclerView)
            binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
        }
    }

    private fun recyclerGestureDetector(
        context: Context,
        recyclerView: RecyclerView
    ): GestureDetector {
        return GestureDetector(requireActivity(), object : GestureDetector.SimpleOnGestureListener() {

            override fun onDown(e: MotionEvent): Boolean {
                // Each touch-down blocks the parent from intercepting, so the list owns the
                // gesture by default until onScroll releases it.
                binding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)

                return super.onDown(e)
            }

            override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {

                val isAtScrollBoundaries: Boolean
                // distanceX/distanceY are the change since the previous event, while deltaY below
                // is the total travel since the touch-down.
                val isVerticalScroll = abs(distanceY) > abs(distanceX)

                val deltaY = e2.y - e1.y
                val adapter = binding.recyclerView.adapter
                val isAtBottom = if (adapter != null) {
                    val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition: Int =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    // True when the last completely visible position is the final item; with 40
                    // items, position 39 gives 39 + 1 == 40. Without an adapter this is false.
                    lastVisibleItemPosition + 1 == adapter.itemCount
                } else {
                    false
                }

                // The cast expects the layout manager to be a LinearLayoutManager, as is also
                // required for isAtBottom.
                val isAtTop = (binding.recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition() == 0

                // Example at the top: a finger 80px below its down point gives deltaY 80 > 50, so
                // the parent may intercept. At 30px the list stays in control. At the bottom,
                // upward travel past 50px (deltaY < -50) releases it.
                if (isVerticalScroll) {
                    // At the list edges the parent may take over the vertical swipe
                    isAtScrollBoundaries =
                        (isAtBottom && deltaY < -50) || (isAtTop && deltaY > 50)
                    binding.recyclerView.parent.requestDisallowInterceptTouchEvent(!isAtScrollBoundaries)
                } else {
                    // A mostly horizontal scroll always lets the parent intercept.
                    binding.recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                }

                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        })
    }

    /**
     * Requests categories from the view model when none are stored. It also requests them when
     * stored data exists but the adapter holds only two categories. getCategories yields exactly
     * two when no stored category has a priority other than -1.
     */
    private fun shouldTriggerCategoriesData() {
        val sharedPrefs = SharedPreferencesHelper(requireContext())
        val categoriesData = sharedPrefs.getAppCategories()

        if (categoriesData.isNotEmpty()) {
            if (appDrawerAdapter.getCategories().size == 2) {
                viewModel.retreiveCategories()
            }
        } else {
            viewModel.retreiveCategories()
        }
    }

    override fun onResume() {
        super.onResume()


        mixpanel.track("App Drawer fragment opened")

        // May start another activity and finish the host activity; the rest of onResume still runs
        // afterwards.
        checkPermissions()

        viewModel.updateListTag()
        viewModel.checkDataInconsistency()

        val currentTimestamp = System.currentTimeMillis()

        // Example: last resume at t, now t+200000 ms ≥ 180000, so usage is fetched; at t+120000 it
        // is skipped. The timestamp updates on every resume, so the gap is measured from the last
        // resume, not the last fetch.
        if (lastOnResumeTimestamp != 0L && currentTimestamp - lastOnResumeTimestamp >= 3 * 60 * 1000) {
            viewModel.fetchAndUpdateUsageTime(mUsageStatsManager, excludePackages)
        }

        lastOnResumeTimestamp = currentTimestamp
    }

    private fun checkPermissions() {
        // Onboarding is checked first. Permissions are checked only after onboarding is complete,
        // and missing either the calendar or the usage permission sends the user to
        // PermissionsActivity.
        if (!sharedPreferencesHelper.getOnboardingCompleted()) {
            firebaseAnalytics.logEvent(AnalyticsConstants.Events.INSTALL, Bundle())
            val intent = Intent(requireContext(), OnBoardingHomescreenActivity::class.java)
            startActivity(intent)
            activity?.finish()
        } else {
            if (!(Utils.checkCalenderPermission(requireContext()) && Utils.checkUsagePermission(
                    requireContext()
                ))
            ) {
                val i = Intent(context, PermissionsActivity::class.java)
                startActivity(i)
                activity?.finish()
            }
        }
    }

    private fun inflateAppDrawerApps() {
        val hideAppIconsStatus = sharedPreferencesHelper.getHideAppIconsStatus()
        // Vertical and not reversed; the same instance is captured by the category-selection
        // callback below.
        val layoutManager = LinearLayoutManagerWrapper(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        appDrawerAdapter = AppDrawerAdapter(
            getSealedAppInfoData().toMutableList(),
            getCategories(),
            hideAppIconsStatus,
            { appInfo -> canLaunchApp(appInfo.applicationInfoPackageName, appInfo.name, appInfo.userHandle, appInfo.labelName) },
            { appName, packageName -> openAppInfoDialog(appName, packageName) },
            { redirectToSettings() },
            { openSearch() },
            { _ ->
                appDrawerAdapter.setData(getSealedAppInfoData())
                // Data is replaced before scrolling so that position 0 refers to the new list's
                // header row.
                setScrollbarVisibility()
                layoutManager.scrollToPosition(0)
            },
            { triggerHaptik() }
        )

        binding.recyclerView.adapter = appDrawerAdapter
        // Attached after the adapter is set on the RecyclerView.
        binding.fastScroller.setRecyclerView(binding.recyclerView)
    }

    private fun openSearch() {
        mixpanel.track("Search Opened")
        val intent = Intent(requireContext(), SearchAppsActivity::class.java)
        startActivity(intent)
    }

    private fun openAppInfoDialog(appName: String, packageName: String) {
        // The isAdded guard avoids parentFragmentManager, which throws when the fragment is not
        // attached.
        if (isAdded) {
            val dialog = AppOptionsDialog.newInstance(packageName, appName, "drawer")
            dialog.show(this.parentFragmentManager, "appOptionsDialog")
        }
    }

    private fun redirectToSettings() {
        startActivity(Intent(requireContext(), SettingsActivityV2::class.java))

        val eventName = AnalyticsConstants.Events.SETTINGS
        // The source property marks the app drawer as where settings was opened from.
        val bundle = Bundle().apply {
            putString(AnalyticsConstants.Properties.SOURCE, AnalyticsConstants.Properties.APPS_DRAWER)
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Builds the category list: two fixed entries, then stored categories sorted ascending by
     * priority, skipping priority -1. Example: stored priorities [3, -1, 1] give the two fixed
     * entries, then priority 1, then 3.
     */
    private fun getCategories(): List<AppCategoryModel> {
        val allCategoryModel = AppCategoryModel("All apps", 0, -1)
        val mostUsedCategoryModel = AppCategoryModel(
            "Most used",
            1,
            R.drawable.arrow_clockwise
        )
        val categoriesList: MutableList<AppCategoryModel> = mutableListOf()
        categoriesList.add(allCategoryModel)
        categoriesList.add(mostUsedCategoryModel)
        val categorySortedList =
            SharedPreferencesHelper(requireContext()).getAppCategories()
                .sortedBy { it.priority }

        for (categorySortedModel in categorySortedList) {
            if (categorySortedModel.priority != -1) {
                categoriesList.add(categorySortedModel)
            }
        }

        return categoriesList
    }

    /**
     * "All apps" keeps the source order, "Most used" sorts by usageTimeInMS descending, and any
     * other name keeps apps whose category string equals it exactly. App rows therefore start at
     * index 3, after the three fixed rows.
     */
    fun getSealedAppInfoData(): List<AllAppsSealedModel> {
        val appInfoData = getHiddenFilteredAllApps().let { data ->
            when (getSelectedCategory()) {
                "All apps" -> data
                "Most used" -> data.sortedByDescending { it.usageTimeInMS }
                else -> data.filter { appInfoModel -> appInfoModel.category == getSelectedCategory() }
            }
        }.toMutableList()

        val sealedList = mutableListOf<AllAppsSealedModel>()

        // Add sealed elements to the list
        sealedList.add(AllAppsSealedModel.Header)
        sealedList.add(AllAppsSealedModel.Search)
        sealedList.add(AllAppsSealedModel.Categories)

        val sealedAppInfoModelList = appInfoData.map { appInfoModel ->
            AllAppsSealedModel.AppInfoModel(
                appInfoModel.activityInfoPackageName,
                appInfoModel.applicationInfoPackageName,
                appInfoModel.labelName,
                appInfoModel.usageTime,
                appInfoModel.category,
                appInfoModel.listTag,
                appInfoModel.usageTimeInMS,
                appInfoModel.userHandle ?: UserHandle(),
                appInfoModel.name
            )
        }

        // Add app info data to the list
        sealedList.addAll(sealedAppInfoModelList)

        return sealedList.toList()
    }

    /**
     * Failures are reported to Crashlytics instead of propagating, including the binding getter
     * throwing after the view is destroyed.
     */
    private fun triggerHaptik() {
        try {
            binding.fastScroller.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun setScrollbarVisibility() {
        // Both the fast scroller and its line are shown only when getSelectedItem() returns 0; any
        // other value hides both.
        if (getSelectedItem() != 0) {
            binding.fastScroller.setVisibility(View.GONE)
            binding.scrollerLine.setVisibility(View.GONE)
        } else {
            binding.fastScroller.setVisibility(View.VISIBLE)
            binding.scrollerLine.setVisibility(View.VISIBLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; later binding access throws until
        // onCreateView runs again.
        _binding = null
    }

    override fun appsListUpdates() {
        // The isAdded check skips the rebuild when the fragment is detached, since
        // getSealedAppInfoData needs a context.
        if (isAdded) {
            appDrawerAdapter.setData(getSealedAppInfoData())
        }
    }
}
