package com.app.flowlauncher.homeScreen

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel

/** Favourite apps on the home page, one row each. */
class HomeScreenAppsAdapter(
    val favsList: MutableList<AppInfoModel>,
    private var hideAppIcons: Boolean,
    private val onAppClicked: (AppInfoModel) -> Unit,
    private val onAppLongClicked: (appName: String, packageName: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = favsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = favsList[position]
        val textView = holder.itemView as TextView
        textView.text = item.labelName
        textView.setOnClickListener { onAppClicked(item) }
        textView.setOnLongClickListener {
            onAppLongClicked(item.labelName, item.applicationInfoPackageName)
            true
        }
    }

    fun setHideAppIcons(hideAppIcons: Boolean) {
        this.hideAppIcons = hideAppIcons
    }

    fun setData(data: List<AppInfoModel>) {
        val newList = data.toList()
        favsList.clear()
        favsList.addAll(newList)
        notifyDataSetChanged()
    }
}
