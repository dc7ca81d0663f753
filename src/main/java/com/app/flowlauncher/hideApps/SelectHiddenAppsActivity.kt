/*
 * Lists every stored app's label as a multiple-choice row and checks the rows whose package is
 * stored as hidden. After each click, the hidden set is rebuilt from the checked rows and saved.
 * Row positions and indexes into the app list must stay the same, since the list view's checked
 * positions are matched to apps by index.
 */
package com.app.flowlauncher.hideApps

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivitySelectHiddenAppsBinding

/** All apps with a tick; the ticked ones are stored as hidden, and the drawer leaves them out. */
class SelectHiddenAppsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySelectHiddenAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val preferences = SharedPreferencesHelper(this)
        val apps = preferences.getAllAppsList()
        val hidden = preferences.getHiddenApps()
        val list = binding.appsList
        list.adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_multiple_choice, apps.map { it.labelName }
        )
        // Row i shows apps[i], so position i here is that app's check state.
        apps.forEachIndexed { i, app -> list.setItemChecked(i, app.applicationInfoPackageName in hidden) }
        // Each click rewrites the whole hidden list from the checked rows. A hidden package that
        // is not among the apps is dropped on the first click.
        list.setOnItemClickListener { _, _, _, _ ->
            preferences.setHiddenApps(
                apps.filterIndexed { i, _ -> list.isItemChecked(i) }.map { it.applicationInfoPackageName }
            )
        }
    }
}
