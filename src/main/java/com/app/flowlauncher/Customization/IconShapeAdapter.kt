/*
 * Lists the icon shape choices as padded text rows, each showing the shape's title between its two
 * sample drawables. The row at selected is drawn fully opaque and the others at 40%. A tap stores
 * that row's index, readable through getIconShapeSelected, and passes it to onShapeClicked.
 */
package com.app.flowlauncher.Customization

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Icon shape choices; the tapped index is stored before the callback runs. */
class IconShapeAdapter(
    private val shapes: List<IconShapeModel>,
    private var selected: Int,
    private val onShapeClicked: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = shapes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            // Gap in pixels between the title and each sample drawable.
            compoundDrawablePadding = 8
            setPadding(16, 16, 16, 16)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textView = holder.itemView as TextView
        val shape = shapes[position]
        textView.text = shape.title
        // firstIcon goes left of the title and secondIcon right of it; 0 leaves the top and bottom
        // empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(shape.firstIcon, 0, shape.secondIcon, 0)
        textView.isSelected = position == selected
        textView.alpha = if (textView.isSelected) 1f else 0.4f
        textView.setOnClickListener {
            // The index stored is this row's position when it was bound.
            selected = position
            onShapeClicked(selected)
        }
    }

    fun getIconShapeSelected(): Int = selected
}
