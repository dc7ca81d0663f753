package com.app.flowlauncher.billing

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Premium plans, one row each; a tap passes the plan id. */
class PaymentPlanAdapter(
    private val plans: ArrayList<PlanModel>,
    private val onPlanClicked: (planId: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val plan = plans[position]
        val textView = holder.itemView as TextView
        textView.text = "${plan.planTitle} ${plan.planPrice}"
        textView.setOnClickListener { onPlanClicked(plan.planId) }
    }

    fun setList(list: List<PlanModel>) {
        val newList = list.toList()
        plans.clear()
        plans.addAll(newList)
    }
}
