/*
 * Shows the products of one order as rows, one row per Product in the list given at construction,
 * with the row count following that list's size. Each row shows the quantity with an "x" suffix,
 * the title with "(Free)" added for free items, the formatted price and a detail line that is
 * hidden when empty.
 */
package com.syvinor.retail.activities.previous_orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvinor.retail.databinding.ItemOrderDishRowBinding
import com.syvinor.retail.model.others.Product

class OrderDishListAdapter(val products: List<Product>) :
    RecyclerView.Adapter<OrderDishListAdapter.ViewHolder>(){

    class ViewHolder(var binding : ItemOrderDishRowBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                ItemOrderDishRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val productData = products[position]
        holder.binding.tvProductQuantity.text = "${productData.quantity}x"
        /**
         * For a paid item getFreeTitle returns "", which leaves a trailing space, for example
         * "Tea" becomes "Tea ".
         */
        holder.binding.tvProductTitle.text= productData.title + " " + getFreeTitle(productData.freeItem)
        /**
         * Trimming removes that trailing space, so "Tea " is shown as "Tea", while "Tea (Free)" is
         * left unchanged.
         */
        holder.binding.tvProductTitle.text=holder.binding.tvProductTitle.text.trim()
        holder.binding.tvProductPrice.text = productData.priceFormatted
        holder.binding.tvProductDescription.text = productData.productNameDetails
        /**
         * Visibility is set on every bind, both to GONE and to VISIBLE, so a recycled row that hid
         * an empty description shows the next non-empty one again.
         */
        productData.productNameDetails.hideViewIfRequired(holder.binding.tvProductDescription)

    }

    override fun getItemCount(): Int = products.size

    private fun String.hideViewIfRequired(view: View) {
        view.visibility = if(this.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun getFreeTitle(isFree:Boolean):String{
        return if(isFree) "(Free)" else ""
    }
}
