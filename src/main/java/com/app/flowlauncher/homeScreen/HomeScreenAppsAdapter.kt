/*
 * Shows the favourite apps in a RecyclerView, one row per entry of favsList. Each row always has
 * its label, plus an icon that Glide loads through a CustomModel unless icons are hidden. A tap
 * passes the whole model to onAppClicked. A long-press passes the label and package to
 * onAppLongClicked and consumes the event. setData replaces favsList's contents in place and
 * redraws every row. setHideAppIcons only changes the flag, so rows pick up the new setting when
 * they are next bound.
 */
package com.app.flowlauncher.homeScreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.LayoutFavsRecyclerItemBinding
import com.app.flowlauncher.homeScreen.glideCaching.CustomModel
import com.bumptech.glide.Glide

/** Favourite apps on the home page: icon (in the stored shape, unless icons are hidden) and label. */
class HomeScreenAppsAdapter(
    val favsList: MutableList<AppInfoModel>,
    private var hideAppIcons: Boolean,
    private val onAppClicked: (AppInfoModel) -> Unit,
    private val onAppLongClicked: (appName: String, packageName: String) -> Unit
) : RecyclerView.Adapter<HomeScreenAppsAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutFavsRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = favsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_favs_recycler_item, parent, false, null)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = favsList[position]
        val icon = holder.binding.appIcon
        holder.binding.appName.text = item.labelName
        // A hidden icon is GONE, so it takes no space and the branch below starts no Glide load.
        icon.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
        if (!hideAppIcons) {
            // The shape is read on every bind, so rows bound after a shape change show the new
            // shape. Because the shape is part of the CustomModel, each shape gets its own cache
            // key.
            val shape = SharedPreferencesHelper(icon.context).getIconShape()
            Glide.with(icon).load(CustomModel(item.applicationInfoPackageName, item.name, item.userHandle, shape)).into(icon)
        }
        holder.itemView.setOnClickListener { onAppClicked(item) }
        holder.itemView.setOnLongClickListener {
            onAppLongClicked(item.labelName, item.applicationInfoPackageName)
            // Returning true marks the long-press as handled.
            true
        }
    }

    fun setHideAppIcons(hideAppIcons: Boolean) {
        this.hideAppIcons = hideAppIcons
    }

    fun setData(data: List<AppInfoModel>) {
        // The copy is taken before clearing, so that when data is favsList itself the rows aren't
        // wiped before addAll reads them.
        val newList = data.toList()
        favsList.clear()
        favsList.addAll(newList)
        notifyDataSetChanged()
    }
}
