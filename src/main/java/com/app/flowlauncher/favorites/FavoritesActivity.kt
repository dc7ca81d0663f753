/*
 * Lists the stored apps that are not hidden, each with its name, icon and a tick showing whether
 * it is a favourite. The mutable favourites list and the limit are read lazily from the
 * preferences and shared by all rows. A tap calls toggle, which changes the list, saves it whole,
 * sets RESULT_OK and returns the new state for the tick. An add past the limit shows a toast and
 * changes nothing.
 */
package com.app.flowlauncher.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.allApps.appIdentity
import com.app.flowlauncher.allApps.visibleFavorites
import com.app.flowlauncher.databinding.ActivityFavoritesBinding
import com.app.flowlauncher.databinding.SelectableAppNameLayoutBinding
import com.app.flowlauncher.homeScreen.glideCaching.CustomModel
import com.bumptech.glide.Glide

/** Picks the home page's favourite apps: ten when "ten favourites" is allowed, else five; stored per tick. */
class FavoritesActivity : AppCompatActivity() {
    /**
     * Lazy, so the helper is built on first use, after the activity has a context.
     */
    private val preferences by lazy { SharedPreferencesHelper(this) }
    /**
     * A mutable copy that toggle edits in place and saves whole.
     */
    private val favorites by lazy { visibleFavorites(preferences).toMutableList() }
    /**
     * Read once, so a change to the ten-favourites setting takes effect only when the screen is
     * opened again.
     */
    private val maxFavorites by lazy { if (preferences.isTenFavAllowed()) 10 else 5 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ActivityFavoritesBinding>(layoutInflater, R.layout.activity_favorites, null, false)
        setContentView(binding.root)
        val hidden = preferences.getHiddenApps()
        // Hidden packages are left out of the choices.
        val apps = preferences.getAllAppsList().filter { it.applicationInfoPackageName !in hidden }

        binding.favoritesRecycler.adapter = object : RecyclerView.Adapter<Row>() {
            override fun getItemCount() = apps.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Row(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.selectable_app_name_layout, parent, false))

            override fun onBindViewHolder(holder: Row, position: Int) {
                val row = holder.binding
                val app = apps[position]
                row.appName.text = app.labelName
                // The tick comes from the favourites list rather than from row state, so recycled
                // rows show the right value.
                row.tick.isChecked = isFavorite(app)
                Glide.with(row.appIcon)
                    .load(CustomModel(app.applicationInfoPackageName, app.name, app.userHandle, preferences.getIconShape()))
                    .into(row.appIcon)
                // The tick takes toggle's result, so a refused add leaves it unchecked even though
                // the click flipped nothing.
                row.root.setOnClickListener { row.tick.isChecked = toggle(app) }
            }
        }
    }

    /**
     * Matches by appIdentity, not by object equality, so a freshly loaded AppInfoModel still
     * matches a stored favourite.
     */
    private fun isFavorite(app: AppInfoModel) = favorites.any { appIdentity(it) == appIdentity(app) }

    /** Returns whether [app] is a favourite now. */
    private fun toggle(app: AppInfoModel): Boolean {
        if (isFavorite(app)) {
            // Removes every matching entry, so duplicates of one app all go.
            favorites.removeAll { appIdentity(it) == appIdentity(app) }
        } else if (favorites.size < maxFavorites) {
            favorites.add(app)
        } else {
            Toast.makeText(this, "You can choose up to $maxFavorites favourites", Toast.LENGTH_SHORT).show()
            return false
        }
        // The whole list is saved after each change, and RESULT_OK is set only when something
        // changed.
        preferences.setFavoritesApps(favorites)
        setResult(RESULT_OK)
        return isFavorite(app)
    }
}

/**
 * A private view holder that keeps the row binding for the adapter above.
 */
private class Row(val binding: SelectableAppNameLayoutBinding) : RecyclerView.ViewHolder(binding.root)
