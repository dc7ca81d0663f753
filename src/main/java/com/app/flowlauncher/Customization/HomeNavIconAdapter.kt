/*
 * Lists the home message/call icon sets as padded image rows, each row's icon and background
 * looked up by its position. The row at selected is drawn fully opaque and the others at 40%. A
 * tap stores the index, read back through getNavIconSelected, and passes it to onIconClicked.
 */
package com.app.flowlauncher.Customization

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** Home message/call icon sets; the tapped index is stored before the callback runs. */
class HomeNavIconAdapter(
    private val iconMap: Map<Int, Pair<Int, Int>>,
    private val iconBgMap: Map<Int, Int>,
    private var selected: Int,
    private val onIconClicked: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows run 0 until iconMap.size and each position is used as a map key, so the maps are
     * expected to be keyed 0, 1, 2 and so on.
     */
    override fun getItemCount(): Int = iconMap.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ImageView(parent.context).apply { setPadding(16, 16, 16, 16) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageView = holder.itemView as ImageView
        // Only the first drawable of each pair is drawn; a position missing from either map leaves
        // that part of the view as it was.
        iconMap[position]?.let { imageView.setImageResource(it.first) }
        iconBgMap[position]?.let { imageView.setBackgroundResource(it) }
        imageView.isSelected = position == selected
        imageView.alpha = if (imageView.isSelected) 1f else 0.4f
        imageView.setOnClickListener {
            // The index stored is this row's position when it was bound.
            selected = position
            onIconClicked(selected)
        }
    }

    fun getNavIconSelected(): Int = selected
}
