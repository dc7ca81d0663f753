/*
 * Lists premium plans as rows, with at most one selected, tracked by plan id. A tap records the
 * id, redraws every row so the old checkbox clears, then reports the id to the caller. A row whose
 * breakdown or tag text is empty hides that view entirely.
 */
package com.app.flowlauncher.billing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.PaymentPlansRecyclerItemBinding

/** Premium plans, one row each; a tap marks the row and passes the plan id. */
class PaymentPlanAdapter(
    private val plans: ArrayList<PlanModel>,
    private val onPlanClicked: (planId: String) -> Unit
) : RecyclerView.Adapter<PaymentPlanAdapter.PlanViewHolder>() {

    /**
     * Null until the first tap, so no row starts checked. Keying on the id rather than the
     * position keeps the choice across rebinds and setList.
     */
    private var selectedPlanId: String? = null

    class PlanViewHolder(val binding: PaymentPlansRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder =
        PlanViewHolder(PaymentPlansRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val plan = plans[position]
        with(holder.binding) {
            planTitle.text = plan.planTitle
            planDesc.text = plan.planDesc
            priceTv.text = plan.planPrice
            priceSubTv.text = plan.priceBreakUp
            // GONE rather than INVISIBLE, so an empty breakdown takes no room in the row.
            priceSubTv.visibility = if (plan.priceBreakUp.isEmpty()) View.GONE else View.VISIBLE
            tag.text = plan.planTag
            tag.visibility = if (plan.planTag.isEmpty()) View.GONE else View.VISIBLE
            // Selection is recomputed on every bind, so a recycled holder never keeps another
            // plan's checked state.
            val selected = plan.planId == selectedPlanId
            root.isSelected = selected
            checkboxIv.setImageResource(
                if (selected) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
            )
            root.setOnClickListener {
                selectedPlanId = plan.planId
                // A full refresh is needed because the row that was checked before may be anywhere
                // in the list.
                notifyDataSetChanged()
                onPlanClicked(plan.planId)
            }
        }
    }

    /** Replaces the rows; [list] may be this adapter's own backing list. */
    fun setList(list: List<PlanModel>) {
        // The copy is taken first. If list is plans itself, clear() would empty both and addAll
        // would add nothing.
        val newList = list.toList()
        plans.clear()
        plans.addAll(newList)
    }
}
