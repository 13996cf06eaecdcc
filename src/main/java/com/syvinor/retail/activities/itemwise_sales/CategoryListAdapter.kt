/*
 * Renders one row per category, showing its title and sale text above a nested vertical list of
 * that category's products. Each bind builds a new ProductListAdapter and LinearLayoutManager for
 * the inner RecyclerView, so a recycled row is refilled from its current position rather than the
 * category it held before. The list passed in at construction is what every bind reads.
 */
package com.syvinor.retail.activities.itemwise_sales

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvinor.retail.R
import com.syvinor.retail.databinding.RvCategorySalesBinding
import com.syvinor.retail.model.responses.ResponseItemWiseSales

class CategoryListAdapter(
    private val context: Context,
    private var categories: List<ResponseItemWiseSales.Category>
) : RecyclerView.Adapter<CategoryListAdapter.ViewHolder>() {
    class ViewHolder(val binding: RvCategorySalesBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Inflates with attachToParent set to false because RecyclerView attaches the returned row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            RvCategorySalesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category =
            categories[position]
        holder.binding.apply {
            tvCategoryName.text = category.categoryTitle
            tvCategorySale.text = category.categoryWiseSale
            rvProductList.adapter = ProductListAdapter(context, category.products)
            rvProductList.layoutManager = LinearLayoutManager(context)

        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    private fun getBackGroundColor(position: Int) =
        when (position % 2 == 1) {
            true -> ContextCompat.getColor(context, R.color.order_card_bg_even)
            false -> ContextCompat.getColor(context, R.color.order_card_bg_odd)
        }

}
