/*
 * Top level of the sales hierarchy: each row shows a section's title and sale text, nests a
 * CategoryListAdapter for that section's categories, and takes a background colour from its
 * position. Since CategoryListAdapter in turn nests a ProductListAdapter per category, binding one
 * section row builds the whole tree of lists beneath it, anew on every bind.
 */
package com.syvinor.retail.activities.itemwise_sales

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvinor.retail.R
import com.syvinor.retail.databinding.RvItemSectionSalesBinding
import com.syvinor.retail.model.responses.ResponseItemWiseSales

class SectionListAdapter(
    private val context: Context,
    private var sections: List<ResponseItemWiseSales.SectionWiseSaleList>
) : RecyclerView.Adapter<SectionListAdapter.ViewHolder>() {

    class ViewHolder(val binding: RvItemSectionSalesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            RvItemSectionSalesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section =
            sections[position]

        val productList = ArrayList<ResponseItemWiseSales.Product>()
        section.categories.forEach { productList.addAll(it.products) }
        holder.binding.apply {
            // A new adapter per bind ties the nested list to this position's section, so a
            // recycled row does not keep the categories it showed earlier.
            rvSectionList.adapter = CategoryListAdapter(context, section.categories)
            rvSectionList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            tvCategoryName.text = section.sectionTitle
            tvCategorySale.text = section.sectionWiseSale
            containerRoot.setBackgroundColor(getBackGroundColor(position))

        }
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    /**
     * Alternates by index parity: position 0 gets order_card_bg_odd, position 1
     * order_card_bg_even, position 2 odd again, so neighbouring sections differ.
     */
    private fun getBackGroundColor(position: Int) =
        when (position % 2 == 1) {
            true -> ContextCompat.getColor(context, R.color.order_card_bg_even)
            false -> ContextCompat.getColor(context, R.color.order_card_bg_odd)
        }

}
