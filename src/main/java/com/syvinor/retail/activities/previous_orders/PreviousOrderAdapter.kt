/*
 * Lists orders as cards in a RecyclerView. Each card holds its own nested vertical list of
 * products, driven by OrderDishListAdapter. The card's background alternates by position, and a
 * status badge is picked from the order's status code. The discount, delivery charge, sales tax
 * and customer fee rows are hidden when their amount is exactly 0.0. Tapping a card hands its
 * Order to the OrderCardClickListener supplied by the caller. The Context passed in is used for
 * the colours, the drawables and the nested layout manager.
 */
package com.syvinor.retail.activities.previous_orders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvinor.retail.R
import com.syvinor.retail.databinding.ItemOrderInfoBinding
import com.syvinor.retail.model.others.Order
import com.syvinor.retail.utils.Constants
import com.syvinor.retail.utils.Utils

class PreviousOrderAdapter(private val context:Context,private val orderCardClickListener: OrderCardClickListener, private val orders: List<Order>) :
        RecyclerView.Adapter<PreviousOrderAdapter.ViewHolder>() {

    class ViewHolder( var binding : ItemOrderInfoBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                ItemOrderInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

            )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderData = orders[position]
        /**
         * A new product adapter and layout manager are created on every bind, so a recycled card
         * never keeps the products of the order it showed before.
         */
        holder.binding.rvProductList.adapter = OrderDishListAdapter(orders[position].products)
        holder.binding.rvProductList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        /**
         * This runs after the adapter and layout manager are set. It suppresses layout and scroll
         * calls on the inner list until suppressLayout(false) is called.
         */
        holder.binding.rvProductList.suppressLayout(true)
        holder.binding.containerOrderCard.setBackgroundColor(getBackGroundColor(position))
        /**
         * The two leading spaces sit between the badge's edge and the status text.
         */
        holder.binding.tvOrderStatus.text ="  "+ orderData.orderStatusText
        holder.binding.tvOrderStatus.background = getStatusBadgeColor(orderData.orderStatus)

        holder.binding.tvOrderNo.text = String.format("# %s",orderData.orderNo)
        holder.binding.tvPlacedBy.text = orderData.operator.name
        holder.binding.tvChannelName.text=orderData.channelName
        /**
         * Each transaction's payment mode key goes on its own line. An order with no transactions
         * shows empty text.
         */
        holder.binding.tvPaymentModeTitle.text=orderData.transactions.map { it.shopPaymentModeKey }.joinToString(separator = "\n")
        holder.binding.tvOrderTime.text = Utils.formatTime(orderData.purchaseDate)
        holder.binding.tvDiscountAmt.text= orderData.totalDiscountFormatted
        holder.binding.tvDeliveryCharge.text = orderData.deliveryChargeAmountFormatted
        holder.binding.tvSalesTaxAmt.text=orderData.salesTaxFormatted
        holder.binding.tvCustomerFee.text=orderData.customerPaymentChargeFormatted
        holder.binding.tvTotalAmt.text = orderData.totalCollectionFormatted
        holder.binding.tvTotalAmt2.text = orderData.totalCollectionFormatted

        /**
         * The listener captures this bind's orderData, and each rebind replaces it, so a tap
         * always reports the order currently shown.
         */
        holder.binding.containerOrderCard.setOnClickListener {
            orderCardClickListener.onOrderClick(orderData)
        }
        /**
         * Each call sets the container to GONE or to VISIBLE, so rows hidden for an earlier order
         * reappear on recycled cards.
         */
        orderData.totalDiscount.hideViewIfRequired(holder.binding.containerDiscount)
        orderData.deliveryChargeAmount.hideViewIfRequired(holder.binding.containerDeliveryCharge)
        orderData.salesTax.hideViewIfRequired(holder.binding.containerSalesTax)
        orderData.customerPaymentCharge.hideViewIfRequired(holder.binding.containerCustomerFee)
    }

    /**
     * Only an amount equal to 0.0 hides the row. A small non-zero value such as 0.01 still shows
     * it.
     */
    private fun Double.hideViewIfRequired(view: View) {
        if(this==0.0){
            view.visibility = View.GONE
        }else{
            view.visibility = View.VISIBLE
        }
    }
    override fun getItemCount(): Int = orders.size

    interface OrderCardClickListener{
        fun onOrderClick(order: Order)
    }
    /**
     * An odd index uses order_card_bg_even and an even index uses order_card_bg_odd. For example,
     * position 0 gets order_card_bg_odd and position 1 gets order_card_bg_even.
     */
    private fun getBackGroundColor(index:Int):Int{

        return if(index % 2 == 1){
            ContextCompat.getColor(context,R.color.order_card_bg_even)
        }else{
            ContextCompat.getColor(context,R.color.order_card_bg_odd)
        }
    }
    /**
     * The first matching branch wins. A literal 0 selects the wastage badge, and any status
     * outside the three branches returns null, which clears the badge background.
     */
    private fun getStatusBadgeColor(orderStatus:Int):Drawable?{
        return when(orderStatus){
            0->ContextCompat.getDrawable(context,R.drawable.bg_order_status_wastage)
            Constants.ORDER_STATUS.COMPLETED->ContextCompat.getDrawable(context,R.drawable.bg_order_status_completed)
            Constants.ORDER_STATUS.DELETED->ContextCompat.getDrawable(context,R.drawable.bg_order_status_deleted)
            else->null
        }
    }
}
