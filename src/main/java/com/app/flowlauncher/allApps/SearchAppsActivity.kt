/*
 * Builds one fixed snapshot of the drawer's apps: the stored list minus hidden packages, converted
 * to AppInfoModel rows and shown through AppDrawerAdapter. Each edit of the search field filters
 * that same snapshot by label and pushes the result into the adapter. Apps installed while the
 * screen is open therefore don't appear. A tap finishes the activity only when launchOrInterrupt
 * returns true.
 */
package com.app.flowlauncher.allApps

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.databinding.SearchAppsLayoutBinding

/** Searches the drawer's apps by name; a tap opens the app and closes the search. */
class SearchAppsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<SearchAppsLayoutBinding>(layoutInflater, R.layout.search_apps_layout, null, false)
        setContentView(binding.root)

        val preferences = SharedPreferencesHelper(this)
        // A set keeps each hidden-package check cheap while the whole list is filtered.
        val hidden = preferences.getHiddenApps().toSet()
        // Apps are dropped by application package, so every entry of a hidden package goes. A null
        // user handle falls back to a new UserHandle().
        val apps = preferences.getAllAppsList().filter { it.applicationInfoPackageName !in hidden }.map { app ->
            AllAppsSealedModel.AppInfoModel(
                app.activityInfoPackageName, app.applicationInfoPackageName, app.labelName, app.usageTime,
                app.category, app.listTag, app.usageTimeInMS, app.userHandle ?: UserHandle(), app.name
            )
        }
        // Only the tap callback acts. The second list is empty and the remaining callbacks do
        // nothing.
        val adapter = AppDrawerAdapter(
            apps.toMutableList(), emptyList(), preferences.getHideAppIconsStatus(),
            { app -> if (launchOrInterrupt(this, app.applicationInfoPackageName, app.name, app.userHandle, app.labelName)) finish() },
            { _, _ -> }, {}, {}, {}, {}
        )
        binding.appsRecycler.adapter = adapter
        binding.searchEt.doAfterTextChanged { text ->
            val query = text.toString().trim()
            // Each query filters the full snapshot, not the last result, so deleting characters
            // widens the list again. A blank query trims to empty and matches every label.
            adapter.setData(apps.filter { it.labelName.contains(query, ignoreCase = true) })
        }
        binding.searchEt.requestFocus()
    }
}
