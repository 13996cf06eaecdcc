/*
 * Lists payment modes for choosing exactly one. Each row shows the mode name, a surcharge label
 * and an icon picked from the mode type name. Tapping a row records its position, rebinds every
 * row so only that row shows the check mark, and reports the chosen mode to
 * PaymentModeClickListener.
 */
package com.syvinor.retail.activities.payment_mode_selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvinor.retail.R
import com.syvinor.retail.databinding.ItemPaymentModeBinding
import com.syvinor.retail.model.responses.ResponsePaymentModes.PaymentModeListBean.ModeKeyListBean

/**
 * Payment modes adapter
 */
class PaymentModeSingleListAdapter(
    private val paymentModes: List<ModeKeyListBean>,
    private val listener: PaymentModeClickListener
) : RecyclerView.Adapter<PaymentModeSingleListAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected yet, so no row shows the check mark until the first tap.
     */
    private var selectedIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPaymentModeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val paymentMode = paymentModes[position]
        val modeTypeName = paymentMode.modeTypeName

        if (position == selectedIndex) {
            holder.binding.ivCheck.visibility = View.VISIBLE
        } else {
            holder.binding.ivCheck.visibility = View.GONE
        }

        /**
         * Click listener
         */
        holder.binding.containerParent.setOnClickListener {
            // position is the one captured when this row was bound; notifyDataSetChanged then
            // rebinds all rows, hiding the old check mark and showing the new one, before the
            // listener is called.
            selectedIndex = position
            notifyDataSetChanged()
            listener.onPaymentModeSelected(paymentMode)
        }

        holder.binding.tvPaymentModeTitle.text = paymentMode.modeKey
        // The charge label shows only for a positive charge not already included; the else branch
        // hides it so a recycled row does not keep another mode's label.
        if (paymentMode.modeCharge > 0 && !paymentMode.isModeChargeIncluded) {
            holder.binding.tvPaymentCharge.visibility = View.VISIBLE
            holder.binding.tvPaymentCharge.text = String.format("+%s %%", paymentMode.modeCharge)
        } else {
            holder.binding.tvPaymentCharge.visibility = View.GONE
        }

        when {
            // The first case-insensitive substring match wins, in the order Cash, Card, Mobile;
            // any other name gets the default icon.
            modeTypeName.contains("Cash", true) -> {
                holder.binding.ivPaymentModeIcon.setImageResource(R.drawable.ic_cash_24dp)
            }
            modeTypeName.contains("Card", true) -> {
                holder.binding.ivPaymentModeIcon.setImageResource(R.drawable.ic_card_24dp)
            }
            modeTypeName.contains("Mobile", true) -> {
                holder.binding.ivPaymentModeIcon.setImageResource(R.drawable.ic_mobile_payment_24dp)
            }
            else -> {
                holder.binding.ivPaymentModeIcon.setImageResource(R.drawable.ic_default_payment_24dp)
            }
        }

    }

    override fun getItemCount(): Int {
        return paymentModes.size
    }

    class ViewHolder(var binding: ItemPaymentModeBinding) : RecyclerView.ViewHolder(binding.root)

    interface PaymentModeClickListener {
        fun onPaymentModeSelected(paymentMode: ModeKeyListBean)
    }

}
