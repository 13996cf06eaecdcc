/*
 * Binds a fixed list of products into receipt rows for a RecyclerView. Each row shows the quantity
 * with an x suffix, the title tagged when the item is free, and the formatted price. A description
 * line is built from the size and color names and hidden when neither is present.
 */
package com.syvinor.retail.receipt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvinor.retail.databinding.RvItemReceiptProductBinding
import com.syvinor.retail.model.others.Product

class ProductListAdapterReceipt(val products: List<Product>) :
    RecyclerView.Adapter<ProductListAdapterReceipt.ViewHolder>() {

    class ViewHolder(var binding: RvItemReceiptProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RvItemReceiptProductBinding = RvItemReceiptProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        val productDetails = getProductDetails(product)
        holder.binding.tvProductQuantity.text = "${product.quantity}x"
        // trim drops the trailing space left when getFreeTitle returns empty, so a paid item shows
        // only its title.
        holder.binding.tvProductTitle.text = "${product.title} ${getFreeTitle(product.freeItem)}".trim()
        holder.binding.tvProductPrice.text = product.priceFormatted
        // GONE removes the row's space entirely; the else branch must reset VISIBLE because a
        // recycled holder may arrive hidden.
        if (productDetails.isBlank()) {
            holder.binding.tvProductDescription.visibility = View.GONE
        } else {
            holder.binding.tvProductDescription.visibility = View.VISIBLE
            holder.binding.tvProductDescription.text = productDetails
        }
    }

    /**
     * Joins size then color, skipping null or empty ones: M and Red give "M, Red", and neither
     * gives an empty string.
     */
    private fun getProductDetails(product: Product): String {
        val options: MutableList<String> = ArrayList()

        if (!product.sizeName.isNullOrEmpty()){
            options.add(product.sizeName.toString())
        }

        if (!product.colorName.isNullOrEmpty()){
            options.add(product.colorName.toString())
        }

        return options.joinToString(", ")
    }

    override fun getItemCount() = products.size

    private fun getFreeTitle(isFree: Boolean): String {
        return if (isFree) "(Free)" else ""
    }
}
