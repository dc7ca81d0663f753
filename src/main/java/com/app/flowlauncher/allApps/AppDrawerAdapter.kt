package com.app.flowlauncher.allApps

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** App drawer rows: header (0), search (1), categories (2), then one row per app. */
class AppDrawerAdapter(
    private val list: MutableList<AllAppsSealedModel>,
    private var categories: List<AppCategoryModel>,
    private var hideAppIcons: Boolean,
    private val onAppClicked: (AllAppsSealedModel.AppInfoModel) -> Unit,
    private val onAppLongClicked: (appName: String, packageName: String) -> Unit,
    private val onSettingsClicked: () -> Unit,
    private val onSearchClicked: () -> Unit,
    onCategorySelected: (AppCategoryModel) -> Unit,
    onHaptic: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textView = holder.itemView as TextView
        textView.setOnLongClickListener(null)
        when (val item = list[position]) {
            is AllAppsSealedModel.Header -> {
                textView.text = "Settings"
                textView.setOnClickListener { onSettingsClicked() }
            }
            is AllAppsSealedModel.Search -> {
                textView.text = "Search"
                textView.setOnClickListener { onSearchClicked() }
            }
            is AllAppsSealedModel.Categories -> {
                textView.text = categories.joinToString("  ") { it.name }
                textView.setOnClickListener(null)
            }
            is AllAppsSealedModel.AppInfoModel -> {
                textView.text = item.labelName
                textView.setOnClickListener { onAppClicked(item) }
                textView.setOnLongClickListener {
                    onAppLongClicked(item.labelName, item.applicationInfoPackageName)
                    true
                }
            }
        }
    }

    fun setData(data: List<AllAppsSealedModel>) {
        val newList = data.toList()
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    fun setCategories(categories: List<AppCategoryModel>) {
        this.categories = categories
    }

    fun updateCategoriesData(categories: List<AppCategoryModel>) {
        this.categories = categories
        notifyDataSetChanged()
    }

    fun getCategories(): List<AppCategoryModel> = categories

    fun setHideAppIcons(hideAppIcons: Boolean) {
        this.hideAppIcons = hideAppIcons
    }
}
