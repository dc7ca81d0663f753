/*
 * Two adapters for the wallpaper gallery. WallCategoryAdapter builds padded TextViews for the
 * category names, shows unselected ones at half alpha, and reports each tap. WallpaperAdapter has
 * Glide load each wallpaper from its file in filesDir and tags non-free ones. Assigning
 * WallpaperAdapter.wallpapers redraws the whole grid, which is what the activity does on each
 * category tap.
 */
package com.app.flowlauncher.wallpaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.WallLayoutItemBinding
import com.bumptech.glide.Glide
import java.io.File

/** Category names; the tapped one is shown selected and passed on. */
class WallCategoryAdapter(
    private val categories: List<String>,
    private val onCategoryClicked: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the highlighted category. It starts at 0, matching the first category the activity
     * shows.
     */
    private var selected = 0

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 16, 32, 16) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textView = holder.itemView as TextView
        textView.text = categories[position]
        textView.alpha = if (position == selected) 1f else 0.5f
        // The position is captured at bind time. Redrawing every row after updating selected dims
        // the old highlight; the callback runs after that.
        textView.setOnClickListener {
            selected = position
            notifyDataSetChanged()
            onCategoryClicked(categories[position])
        }
    }
}

/** Wallpapers drawn from their saved files in [filesDir]; non-free ones carry a PRO tag. */
class WallpaperAdapter(
    private val filesDir: File,
    private val onWallpaperClicked: (WallpaperModel) -> Unit
) : RecyclerView.Adapter<WallpaperAdapter.Holder>() {
    /**
     * Every assignment redraws the whole grid, with no item diffing.
     */
    var wallpapers: List<WallpaperModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: WallLayoutItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = wallpapers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(WallLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val wallpaper = wallpapers[position]
        Glide.with(holder.itemView).load(File(filesDir, wallpaper.name)).into(holder.binding.wallpaperIv)
        // The PRO tag is hidden for free wallpapers and shown for all others.
        holder.binding.premiumTv.visibility = if (wallpaper.isFree) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { onWallpaperClicked(wallpaper) }
    }
}
