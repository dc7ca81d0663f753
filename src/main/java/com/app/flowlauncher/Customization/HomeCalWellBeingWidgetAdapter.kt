/*
 * Lists the home widget styles as padded text rows labelled with each enum constant's name. The
 * row at selectedPos is drawn at full opacity and the rest at 40%. A tap stores that row's index,
 * which getSelectedWidgetPos returns, and passes the constant's name to onTypeClicked.
 */
package com.app.flowlauncher.Customization

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.homeScreen.HomeEventWellBeingWidgetTypes

/** Home widget styles; the tapped index is stored before the callback gets the style name. */
class HomeCalWellBeingWidgetAdapter(
    private val types: List<HomeEventWellBeingWidgetTypes>,
    private var selectedPos: Int,
    private val onTypeClicked: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = types.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(16, 16, 16, 16) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textView = holder.itemView as TextView
        textView.text = types[position].name
        // Selection state and opacity are both taken from selectedPos each time a row is bound.
        textView.isSelected = position == selectedPos
        textView.alpha = if (textView.isSelected) 1f else 0.4f
        textView.setOnClickListener {
            // position is the value captured when this row was bound, so the stored index is the
            // row's bind-time position.
            selectedPos = position
            onTypeClicked(types[selectedPos].name)
        }
    }

    fun getSelectedWidgetPos(): Int = selectedPos
}
