/*
 * Supplies a RecyclerView with one row per collection-summary entry, showing its title and
 * formatted amount. The list is fixed at construction, and the item count is simply its size. Each
 * row's views are reached through the binding held by its ViewHolder.
 */
package com.syvinor.retail.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvinor.retail.databinding.ItemPaymentCollectionBinding
import com.syvinor.retail.model.responses.ResponseSalesStatus

class CollectionSummaryAdapter(
    val context: Context,
    val paymentModes: List<ResponseSalesStatus.CollectionSummary>
) :
    RecyclerView.Adapter<CollectionSummaryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Rows are inflated with the parent's context and not attached, since the RecyclerView
        // attaches them itself.
        val binding =
            ItemPaymentCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position indexes the list directly, so it stays valid only while the list is not changed
        // after construction.
        val paymentMode = paymentModes[position]
        holder.binding.tvPaymentTitle.text = paymentMode.title
        holder.binding.tvPaymentAmount.text = paymentMode.amountFormatted
    }

    override fun getItemCount(): Int {
        return paymentModes.size
    }

    class ViewHolder(var binding: ItemPaymentCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)

}
