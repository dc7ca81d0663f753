package com.app.flowlauncher

import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.allApps.AppCategoryModel
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Apps, categories and home-widget data for the home and drawer pages. */
class RetrieveViewModel(application: Application) : AndroidViewModel(application) {
    val getAppCategoryLiveData: LiveData<List<AppCategoryModel>> = MutableLiveData()
    val getHideIconsLiveData: LiveData<Boolean> = MutableLiveData()
    val getIconShapeLiveData: LiveData<Boolean> = MutableLiveData()
    val hiddenAppsChangedLiveData: LiveData<Boolean> = MutableLiveData()
    val refreshLiveDate: LiveData<Boolean> = MutableLiveData()
    val homeWidgetChangedLiveData: LiveData<Boolean> = MutableLiveData()
    val nextEventLiveData: LiveData<String?> = MutableLiveData()
    val repeatableDisplayEventsLiveData: LiveData<List<AppInfoModel>?> = MutableLiveData()

    // Drawer: the stored apps with their categories, tags and usage times.
    private val preferences = SharedPreferencesHelper(application)

    /** Stored categories → getAppCategoryLiveData; stored or hidden apps → hiddenAppsChangedLiveData. */
    private val appsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            SharedPreferencesHelper.KEY_APP_CATEGORIES ->
                (getAppCategoryLiveData as MutableLiveData).value = preferences.getAppCategories()
            SharedPreferencesHelper.KEY_ALL_APPS, SharedPreferencesHelper.KEY_HIDDEN_APPS ->
                (hiddenAppsChangedLiveData as MutableLiveData).value = true
        }
    }.also { preferences.registerChangeListener(it) }

    /** A new or removed app may change the categories. */
    fun updateNewlyInstalledAppData(packageName: String) = retreiveCategories()

    /** Categories are sent as they are stored; none stored yet → retrieves them. */
    fun observeCategoriesData() {
        if (preferences.getAppCategories().isEmpty()) retreiveCategories()
    }

    /** Tags each stored app for the fast scroller: its first letter, or "#". */
    fun updateListTag() = editStoredApps { apps ->
        apps.map { it.copy(listTag = it.labelName.firstOrNull()?.takeIf(Char::isLetter)?.uppercase() ?: "#") }
    }

    /** Stores the installed apps again when the stored list no longer matches them. */
    fun checkDataInconsistency() {
        val provider = AllAppsProvider(getApplication<Application>().packageManager, getApplication())
        viewModelScope.launch(Dispatchers.IO) {
            if (preferences.getAllAppsList().map(::appKey).toSet() != provider.loadAllApps().map(::appKey).toSet()) {
                synchronized(appsLock) { provider.saveAllApps() }
            }
        }
    }

    /** Stores the apps' categories (ApplicationInfo.category); stored ones keep their priority. */
    fun retreiveCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            val stored = preferences.getAppCategories().associateBy { it.name }
            var priority = maxOf(1, stored.values.maxOfOrNull { it.priority } ?: 1)
            preferences.setAppCategories(preferences.getAllAppsList().map { it.category }.distinct().sorted()
                .map { stored[it] ?: AppCategoryModel(it, ++priority, -1) })
        }
    }

    /** Stores each app's use today ("1h 5m"; "" under a minute), [excludePackages] left at none. */
    fun fetchAndUpdateUsageTime(usageStatsManager: UsageStatsManager, excludePackages: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val usage = usageStatsManager
                .queryUsageStats(UsageStatsManager.INTERVAL_DAILY, midnight, System.currentTimeMillis()).orEmpty()
                .filter { it.packageName !in excludePackages }
                .groupBy { it.packageName }.mapValues { (_, stats) -> stats.sumOf { it.totalTimeInForeground } }
            editStoredApps { apps ->
                apps.map {
                    val time = usage[it.applicationInfoPackageName] ?: 0L
                    it.copy(usageTimeInMS = time, usageTime = if (time < 60_000) "" else Constants.formatTotalTime(0, time, false))
                }
            }
        }
    }

    /** One lock, so that both pages' edits are kept. */
    private fun editStoredApps(edit: (List<AppInfoModel>) -> List<AppInfoModel>) = synchronized(appsLock) {
        val apps = preferences.getAllAppsList()
        val edited = edit(apps)
        if (edited != apps) preferences.setAllAppsList(edited)
    }

    private fun appKey(app: AppInfoModel) = "${app.applicationInfoPackageName}/${app.name}/${app.userHandle?.id}"

    private companion object {
        val appsLock = Any()
    }

    fun handleEmptyAppsState(favoritesCount: Int) {}

    fun getNextUpcomingEvent() {}

    fun triggerEvents(usageStatsManager: UsageStatsManager, excludePackages: ArrayList<String>, isToday: Boolean) {}
}
