/*
 * Shows CompletedOrderAction rows as a single-choice list. Each row shows its text and a check
 * icon when its id matches the one stored choice. A tap stores that id, rebinds every row and then
 * passes the action to the listener.
 */
package com.syvinor.retail.activities.order_close_success_actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvinor.retail.R
import com.syvinor.retail.databinding.ItemOrderCompleteActionBinding

class CompletedOrderActionListAdapter(
    private val actions: List<CompletedOrderAction>,
    private val listener: ActionClickListener
) : RecyclerView.Adapter<CompletedOrderActionListAdapter.ViewHolder>() {

    /**
     * Id of the checked row; -1 leaves every row unchecked unless an action uses -1 as its id.
     */
    private var checkedActionId = -1

    class ViewHolder(val binding: ItemOrderCompleteActionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrderCompleteActionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val action = actions[position]
        holder.binding.tvActionName.text = action.action
        holder.binding.root.setOnClickListener {
            checkedActionId = action.actionId
            // Rebinding all rows is what clears the check icon from the row chosen before.
            notifyDataSetChanged()
            listener.onActionClick(action)
        }
        if (action.actionId == checkedActionId) {
            holder.binding.ivActionStatus.setImageResource(R.drawable.ic_check)
        } else {
            holder.binding.ivActionStatus.setImageResource(R.drawable.ic_circle_border)
        }
    }

    override fun getItemCount(): Int {
        return actions.size
    }


    interface ActionClickListener {
        fun onActionClick(action: CompletedOrderAction)
    }
}
