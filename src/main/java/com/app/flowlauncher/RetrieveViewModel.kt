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
import com.app.flowlauncher.allApps.AppCategoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.ZoneId

/** Apps, categories and home-widget data for the home and drawer pages. */
class RetrieveViewModel(application: Application) : AndroidViewModel(application) {
    val getAppCategoryLiveData: LiveData<List<AppCategoryModel>> = MutableLiveData()
    val hiddenAppsChangedLiveData: LiveData<Boolean> = MutableLiveData()

    fun updateNewlyInstalledAppData(packageName: String) {}

    fun observeCategoriesData() {}

    fun updateListTag() {}

    fun checkDataInconsistency() {}

    fun retreiveCategories() {}

    fun fetchAndUpdateUsageTime(usageStatsManager: UsageStatsManager, excludePackages: ArrayList<String>) {}

    // Home page. Each page has its own instance, so these follow the stored settings.
    private val preferences = SharedPreferencesHelper(application)
    val getHideIconsLiveData = MutableLiveData(preferences.getHideAppIconsStatus())
    val getIconShapeLiveData = MutableLiveData<Boolean>()
    val refreshLiveDate = MutableLiveData<Boolean>()
    val homeWidgetChangedLiveData = MutableLiveData<Boolean>()
    /** "title, time" of the next event, [NO_EVENTS], or null when the calendar can't be read. */
    val nextEventLiveData = MutableLiveData<String?>()
    val repeatableDisplayEventsLiveData = MutableLiveData<List<AppInfoModel>?>()

    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            SharedPreferencesHelper.KEY_HIDE_ICONS -> getHideIconsLiveData.value = preferences.getHideAppIconsStatus()
            SharedPreferencesHelper.KEY_ICON_SHAPE -> getIconShapeLiveData.value = true
            SharedPreferencesHelper.KEY_FAVORITES, SharedPreferencesHelper.KEY_ALL_APPS -> refreshLiveDate.value = true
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
        if (favoritesCount == 0 && preferences.getFavoritesApps().isNotEmpty()) refreshLiveDate.value = true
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
    }
}
