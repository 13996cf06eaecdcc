/*
 * Shows a flat list of products, one row each with count, title and sale text, read from the list
 * given at construction and with no nested lists.
 */
package com.syvinor.retail.activities.itemwise_sales

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvinor.retail.databinding.RvProductSalesBinding
import com.syvinor.retail.model.responses.ResponseItemWiseSales

class ProductListAdapter(
    private val context: Context,
    private var products: List<ResponseItemWiseSales.Product>
) : RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {
    class ViewHolder(val binding: RvProductSalesBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            RvProductSalesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product =
            products[position]
        holder.binding.apply {
            // The count gets an x suffix, so an itemCount of 3 reads as 3x.
            tvItemCount.text = "${product.itemCount}x"
            tvItemTitle.text = product.itemTitle
            // The sale value is shown as received, with no formatting applied here.
            tvItemPrice.text = product.itemWiseSale
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

}
