package com.app.flowlauncher

import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.ContentUris
import android.content.SharedPreferences
import android.provider.CalendarContract
import android.text.format.DateFormat
import android.text.format.DateUtils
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
    val appCategoryLiveData: LiveData<List<AppCategoryModel>> = MutableLiveData()
    val hiddenAppsChangedLiveData: LiveData<Boolean> = MutableLiveData()

    // Drawer: the stored apps with their categories, tags and usage times.
    private val preferences = SharedPreferencesHelper(application)

    /** Stored categories → appCategoryLiveData; stored or hidden apps → hiddenAppsChangedLiveData. */
    private val appsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            SharedPreferencesHelper.KEY_APP_CATEGORIES ->
                (appCategoryLiveData as MutableLiveData).value = preferences.getAppCategories()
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

    // Home page. Each page has its own instance, so these follow the stored settings.
    val hideIconsLiveData = MutableLiveData(preferences.getHideAppIconsStatus())
    val iconShapeLiveData = MutableLiveData<Boolean>()
    val refreshLiveData = MutableLiveData<Boolean>()
    val homeWidgetChangedLiveData = MutableLiveData<Boolean>()
    /** "title, time" of the next event, [NO_EVENTS], or null when the calendar can't be read. */
    val nextEventLiveData = MutableLiveData<String?>()
    val repeatableDisplayEventsLiveData = MutableLiveData<List<AppInfoModel>?>()

    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            SharedPreferencesHelper.KEY_HIDE_ICONS -> hideIconsLiveData.value = preferences.getHideAppIconsStatus()
            SharedPreferencesHelper.KEY_ICON_SHAPE -> iconShapeLiveData.value = true
            SharedPreferencesHelper.KEY_FAVORITES, SharedPreferencesHelper.KEY_ALL_APPS, SharedPreferencesHelper.KEY_HIDDEN_APPS ->
                refreshLiveData.value = true
            SharedPreferencesHelper.KEY_HOME_WIDGET_TYPE -> homeWidgetChangedLiveData.value = true
        }
    }

    init {
        preferences.registerChangeListener(preferenceListener)
    }

    override fun onCleared() {
        preferences.unregisterChangeListener(preferenceListener)
    }

    /** Reloads the favourites when the list shows none though some are stored. */
    fun handleEmptyAppsState(favoritesCount: Int) {
        if (favoritesCount == 0 && preferences.getFavoritesApps().isNotEmpty()) refreshLiveData.value = true
    }

    /** Looks up the first calendar event starting within the next day. */
    fun getNextUpcomingEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            val app = getApplication<Application>()
            val now = System.currentTimeMillis()
            val uri = CalendarContract.Instances.CONTENT_URI.buildUpon()
            ContentUris.appendId(uri, now)
            ContentUris.appendId(uri, now + DateUtils.DAY_IN_MILLIS)
            val next = try {
                app.contentResolver.query(
                    uri.build(), arrayOf(CalendarContract.Instances.TITLE, CalendarContract.Instances.BEGIN),
                    "${CalendarContract.Instances.BEGIN} >= ?", arrayOf(now.toString()),
                    "${CalendarContract.Instances.BEGIN} ASC"
                )?.use {
                    if (it.moveToFirst()) "${it.getString(0)}, ${DateFormat.getTimeFormat(app).format(it.getLong(1))}"
                    else NO_EVENTS
                }
            } catch (e: SecurityException) {
                null
            }
            nextEventLiveData.postValue(next)
        }
    }

    /** Sums each app's foreground time since midnight ([isToday]) or over the last day. */
    fun triggerEvents(usageStatsManager: UsageStatsManager, excludePackages: ArrayList<String>, isToday: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val end = System.currentTimeMillis()
            val start = if (isToday) LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            else end - DateUtils.DAY_IN_MILLIS
            val usage = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, start, end).orEmpty()
                .filter { it.packageName !in excludePackages && it.totalTimeInForeground > 0 }
                .groupBy { it.packageName }
                .map { (packageName, stats) ->
                    AppInfoModel(applicationInfoPackageName = packageName, usageTimeInMS = stats.sumOf { it.totalTimeInForeground })
                }
            repeatableDisplayEventsLiveData.postValue(usage)
        }
    }

    companion object {
        const val NO_EVENTS = "No upcoming events"
        private val appsLock = Any()
    }
}
