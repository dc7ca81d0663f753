/*
 * RecyclerView adapter that uses each row's layout id as its view type, so onCreateViewHolder can
 * inflate that id directly. Header and search get their click handlers once at creation, while
 * category chips and app rows are rebuilt on every bind. It also feeds the fast scroller each
 * app's list tag and fires a haptic tick when the tag changes. Callers replace rows with setData
 * and categories with setCategories or updateCategoriesData.
 */
package com.app.flowlauncher.allApps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.AllAppsSearchBarLayoutBinding
import com.app.flowlauncher.databinding.AppNameLayoutBinding
import com.app.flowlauncher.databinding.AppsCategoriesChipsBinding
import com.app.flowlauncher.databinding.HeaderTextLayoutBinding
import com.app.flowlauncher.homeScreen.glideCaching.CustomModel
import com.bumptech.glide.Glide
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider
import com.google.android.material.chip.Chip

/** App drawer rows: header (0), search (1), categories (2), then one row per app. */
class AppDrawerAdapter(
    private val list: MutableList<AllAppsSealedModel>,
    private var categories: List<AppCategoryModel>,
    private var hideAppIcons: Boolean,
    private val onAppClicked: (AllAppsSealedModel.AppInfoModel) -> Unit,
    private val onAppLongClicked: (appName: String, packageName: String) -> Unit,
    private val onSettingsClicked: () -> Unit,
    private val onSearchClicked: () -> Unit,
    private val onCategorySelected: (AppCategoryModel) -> Unit,
    private val onHaptic: () -> Unit
) : RecyclerView.Adapter<AppDrawerAdapter.ViewHolder>(), SectionTitleProvider {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Last tag returned to the fast scroller, compared on each call to decide on a haptic tick.
     */
    private var lastSectionTitle = ""

    override fun getItemCount(): Int = list.size

    /**
     * The returned layout id doubles as the view type, so each layout needs its own branch and no
     * two rows share a type.
     */
    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is AllAppsSealedModel.Header -> R.layout.header_text_layout
        is AllAppsSealedModel.Search -> R.layout.all_apps_search_bar_layout
        is AllAppsSealedModel.Categories -> R.layout.apps_categories_chips
        is AllAppsSealedModel.AppInfoModel -> R.layout.app_name_layout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        if (binding is HeaderTextLayoutBinding) {
            // The header's end icon is the settings button; the whole header opens settings.
            binding.header.text = "Apps"
            binding.header.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.round_settings_24, 0)
            binding.root.setOnClickListener { onSettingsClicked() }
        } else if (binding is AllAppsSearchBarLayoutBinding) {
            binding.root.setOnClickListener { onSearchClicked() }
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is AppsCategoriesChipsBinding) {
            // Holders are recycled, so old chips are removed first; otherwise chips would pile up
            // on every rebind.
            binding.chipGroup.removeAllViews()
            categories.forEachIndexed { index, category ->
                binding.chipGroup.addView(Chip(binding.root.context).apply {
                    text = category.name
                    isCheckable = true
                    isChecked = category.name == getSelectedCategory()
                    // An icon of -1 means the chip shows no icon.
                    if (category.icon != -1) setChipIconResource(category.icon)
                    setOnClickListener {
                        setSelectedCategory(category.name, index)
                        onCategorySelected(category)
                    }
                })
            }
        } else if (binding is AppNameLayoutBinding) {
            // The cast holds because an AppNameLayoutBinding is only inflated for the app row's
            // view type.
            val app = list[position] as AllAppsSealedModel.AppInfoModel
            binding.appName.text = app.labelName
            binding.usageTime.text = app.usageTime
            binding.appIcon.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
            // With icons hidden, the Glide load is skipped entirely, not just hidden.
            if (!hideAppIcons) {
                // The shape is read on every bind, so a changed shape shows on rows bound after
                // the change.
                val shape = SharedPreferencesHelper(binding.root.context).getIconShape()
                Glide.with(binding.appIcon).load(CustomModel(app.applicationInfoPackageName, app.name, app.userHandle, shape))
                    .into(binding.appIcon)
            }
            binding.root.setOnClickListener { onAppClicked(app) }
            binding.root.setOnLongClickListener {
                onAppLongClicked(app.labelName, app.applicationInfoPackageName)
                // Returning true consumes the long press so the click listener does not also fire.
                true
            }
        }
    }

    /** The app's list tag, shown by the fast scroller; each new tag gives a haptic tick. */
    override fun getSectionTitle(position: Int): String {
        // Non-app rows give an empty title. Moving from an A app to a B app gives one tick, and
        // moving onto the header gives another.
        val title = (list.getOrNull(position) as? AllAppsSealedModel.AppInfoModel)?.listTag ?: ""
        if (title != lastSectionTitle) onHaptic()
        lastSectionTitle = title
        return title
    }

    fun setData(data: List<AllAppsSealedModel>) {
        // The copy is taken before clearing, because data may be the very list this adapter holds,
        // and clearing it first would empty both.
        val newList = data.toList()
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    fun setCategories(categories: List<AppCategoryModel>) {
        // No notify here, so the new chips show only when the categories row is next bound.
        this.categories = categories
    }

    fun updateCategoriesData(categories: List<AppCategoryModel>) {
        this.categories = categories
        // Only the categories row is rebound, leaving app rows untouched.
        notifyItemChanged(list.indexOf(AllAppsSealedModel.Categories))
    }

    fun getCategories(): List<AppCategoryModel> = categories

    fun setHideAppIcons(hideAppIcons: Boolean) {
        // No notify, so the change shows only on rows bound afterwards.
        this.hideAppIcons = hideAppIcons
    }
}
