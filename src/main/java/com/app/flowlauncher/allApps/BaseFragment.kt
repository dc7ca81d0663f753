package com.app.flowlauncher.allApps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.PackageAddedRemovedHandler
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.digitalDetox.AppCounterModel
import com.app.flowlauncher.digitalDetox.DetoxAwareActivity
import com.app.flowlauncher.digitalDetox.DigitalDetoxState
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.android.support.AndroidSupportInjection
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** Base of the home and drawer pages: injection, analytics, premium status, stored apps, launching. */
abstract class BaseFragment : Fragment() {

    val mixpanel: MixpanelAPI by lazy {
        MixpanelAPI.getInstance(requireContext(), MIXPANEL_TOKEN, false)
    }

    val favoritesApps: List<AppInfoModel>
        get() = visibleFavorites(preferences())

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /** The hosting screen's premium status. */
    fun isPremiumUser(): Boolean = (activity as? BaseActivity)?.isPremiumUser() == true

    /** Opens the app, or the detox interruption, as [launchOrInterrupt] does. */
    fun canLaunchApp(packageName: String?, name: String?, userHandle: UserHandle?, labelName: String?) {
        launchOrInterrupt(requireContext(), packageName, name, userHandle, labelName)
    }

    /** The stored apps without the hidden ones. */
    fun getHiddenFilteredAllApps(): List<AppInfoModel> {
        val preferences = preferences()
        val hidden = preferences.getHiddenApps().toSet()
        return preferences.getAllAppsList().filter { it.applicationInfoPackageName !in hidden }
    }

    open fun updateShared(changedPackageName: String) {}

    /** While the view exists, installed and removed packages reach [updateShared]. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PackageAddedRemovedHandler.pages.add(this)
    }

    override fun onDestroyView() {
        PackageAddedRemovedHandler.pages.remove(this)
        super.onDestroyView()
    }

    private fun preferences() = SharedPreferencesHelper(requireContext())

    private companion object {
        const val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"
    }
}

/** The stored favourites still among the stored apps (same package, activity and profile) and not hidden, in stored order. */
fun visibleFavorites(preferences: SharedPreferencesHelper): List<AppInfoModel> {
    val hidden = preferences.getHiddenApps().toSet()
    val apps = preferences.getAllAppsList().filter { it.applicationInfoPackageName !in hidden }.map(::appIdentity).toSet()
    return preferences.getFavoritesApps().filter { appIdentity(it) in apps }
}

/** An app's package, launch activity and profile. */
fun appIdentity(app: AppInfoModel) = Triple(app.applicationInfoPackageName, app.name, app.userHandle)

/**
 * Opens the app ([labelName] is its shown name) and tells whether it started. A detox app inside
 * the detox schedule instead counts today's attempt and opens [DetoxAwareActivity].
 */
fun launchOrInterrupt(context: Context, packageName: String?, name: String?, userHandle: UserHandle?, labelName: String?): Boolean {
    val preferences = SharedPreferencesHelper(context)
    if (packageName == null || packageName !in preferences.getDetoxAppsList()
        || !isDetoxTime(preferences.getDigitalDetoxState())) {
        return Utils.launchApp(context, packageName, name, userHandle)
    }
    val today = LocalDate.now().toString()
    val counters = preferences.getAppOpenCounterList().toMutableList()
    val counter = counters.firstOrNull { it.packageName == packageName }
    when {
        counter == null -> counters.add(AppCounterModel(packageName, 1, today))
        counter.lastOpenedDate == today -> counter.timesOpened++
        else -> {
            counter.timesOpened = 1
            counter.lastOpenedDate = today
        }
    }
    preferences.setAppOpenCounterList(counters)
    context.startActivity(
        Intent(context, DetoxAwareActivity::class.java)
            .putExtra("package_name", packageName).putExtra("NAME", name)
            .putExtra("APP_NAME", labelName).putExtra("USER_HANDLE", userHandle)
    )
    return true
}

/**
 * Detox is on and now is between start and end on a chosen day (today's, also past midnight);
 * an end before the start runs past midnight.
 */
private fun isDetoxTime(state: DigitalDetoxState): Boolean {
    val format = DateTimeFormatter.ofPattern("H:mm")
    val start = LocalTime.parse(state.startTime, format)
    val end = LocalTime.parse(state.endTime, format)
    val now = LocalDateTime.now()
    val time = now.toLocalTime()
    val inWindow = if (start <= end) time >= start && time < end else time >= start || time < end
    // DayOfWeek runs 1 = Monday .. 7 = Sunday; the stored days run 1 = Sunday .. 7 = Saturday.
    return state.isEnabled && now.dayOfWeek.value % 7 + 1 in state.daysList && inWindow
}
