package com.app.flowlauncher

import android.app.usage.UsageStatsManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.flowlauncher.allApps.AppCategoryModel

/** Apps, categories and home-widget data for the home and drawer pages. */
class RetrieveViewModel : ViewModel() {
    val getAppCategoryLiveData: LiveData<List<AppCategoryModel>> = MutableLiveData()
    val getHideIconsLiveData: LiveData<Boolean> = MutableLiveData()
    val getIconShapeLiveData: LiveData<Boolean> = MutableLiveData()
    val hiddenAppsChangedLiveData: LiveData<Boolean> = MutableLiveData()
    val refreshLiveDate: LiveData<Boolean> = MutableLiveData()
    val homeWidgetChangedLiveData: LiveData<Boolean> = MutableLiveData()
    val nextEventLiveData: LiveData<String?> = MutableLiveData()
    val repeatableDisplayEventsLiveData: LiveData<List<AppInfoModel>?> = MutableLiveData()

    fun updateNewlyInstalledAppData(packageName: String) {}

    fun observeCategoriesData() {}

    fun updateListTag() {}

    fun checkDataInconsistency() {}

    fun retreiveCategories() {}

    fun fetchAndUpdateUsageTime(usageStatsManager: UsageStatsManager, excludePackages: ArrayList<String>) {}

    fun handleEmptyAppsState(favoritesCount: Int) {}

    fun getNextUpcomingEvent() {}

    fun triggerEvents(usageStatsManager: UsageStatsManager, excludePackages: ArrayList<String>, isToday: Boolean) {}
}
