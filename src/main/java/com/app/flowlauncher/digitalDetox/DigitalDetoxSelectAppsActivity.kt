/*
 * Reads the stored app list and the stored detox package names, then shows one row per package
 * with a tick for the chosen ones. All rows share one mutable set of package names. Each tap
 * toggles that package in the set, writes the whole set back to the preferences right away, and
 * redraws only that row's tick.
 */
package com.app.flowlauncher.digitalDetox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.SelectDigitalDetoxAppsBinding
import com.app.flowlauncher.databinding.SelectedAppsLayoutBinding

/** Picks the apps the detox schedule applies to: all apps with a tick, each tap stores the ticked ones. */
class DigitalDetoxSelectAppsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SelectDigitalDetoxAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val preferences = SharedPreferencesHelper(this)
        // One row per package, since the detox list stores package names.
        val apps = preferences.getAllAppsList().distinctBy { it.applicationInfoPackageName }
        // A set shared by every row, so toggling cannot create duplicates. Package names that are
        // stored but are no longer among the apps stay in it and are written back on each tap.
        val selected = preferences.getDetoxAppsList().toMutableSet()

        binding.appsRecycler.layoutManager = LinearLayoutManager(this)
        binding.appsRecycler.adapter = object : RecyclerView.Adapter<AppRow>() {
            override fun getItemCount(): Int = apps.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppRow =
                AppRow(SelectedAppsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: AppRow, position: Int) {
                val packageName = apps[position].applicationInfoPackageName
                val row = holder.row
                row.appNameTv.text = apps[position].labelName
                // Reads the set each time it is called, so the same helper serves both first
                // binding and the state after a tap.
                fun showTick() {
                    // INVISIBLE keeps the tick's space, so row text does not shift when it
                    // toggles.
                    row.tickIv.visibility = if (packageName in selected) View.VISIBLE else View.INVISIBLE
                }
                showTick()
                row.root.setOnClickListener {
                    // remove returns false when the name was absent, and then it is added. A tap
                    // on an unticked app adds it, and a second tap removes it.
                    if (!selected.remove(packageName)) selected.add(packageName)
                    // The full list is saved on every tap, with no separate save step, so leaving
                    // the screen loses nothing.
                    preferences.setDetoxAppsList(selected.toList())
                    showTick()
                }
            }
        }
    }

    /**
     * Holds the row binding, so onBindViewHolder reaches the name and tick views without looking
     * them up.
     */
    class AppRow(val row: SelectedAppsLayoutBinding) : RecyclerView.ViewHolder(row.root)
}
