/*
 * Displays each payment mode as a row with its own amount field, for splitting one payment across
 * several modes. Each bind attaches a fresh watcher that forwards every edit to
 * PaymentModeSelectionListener and, when a surcharge applies, shows the amount including that
 * surcharge. The holder keeps this watcher so the next bind can detach it first. A focus listener
 * shows an autofill button that passes the field's text and the field itself to the listener.
 */
package com.syvinor.retail.activities.payment_mode_selection

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvinor.retail.R
import com.syvinor.retail.databinding.ItemPaymentModeSplitBinding
import com.syvinor.retail.model.responses.ResponsePaymentModes.PaymentModeListBean.ModeKeyListBean
import com.syvinor.retail.utils.AppData
import com.syvinor.retail.utils.SimpleTextWatcher
import com.syvinor.retail.utils.toPrettyDouble

/**
 * Payment modes adapter for split payment
 */
class PaymentModeMultiListAdapter(
    private val paymentModes: List<ModeKeyListBean>,
    private val listener: PaymentModeSelectionListener
) : RecyclerView.Adapter<PaymentModeMultiListAdapter.ViewHolder>() {

    private var selectedIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPaymentModeSplitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val paymentMode = paymentModes[position]
        val modeTypeName = paymentMode.modeTypeName
        val modeKey = paymentMode.modeKey

        if (position == selectedIndex) {
            holder.binding.ivCheck.visibility = View.VISIBLE
        } else {
            holder.binding.ivCheck.visibility = View.GONE
        }

        holder.binding.tvPaymentModeTitle.text = paymentMode.modeKey
        if (paymentMode.modeCharge > 0 && !paymentMode.isModeChargeIncluded) {
            holder.binding.tvPaymentCharge.visibility = View.VISIBLE
            holder.binding.tvPaymentCharge.text = String.format("+%s %%", paymentMode.modeCharge)
        } else {
            holder.binding.tvPaymentCharge.visibility = View.GONE
        }

        /**
         * Amount change listener
         */
        holder.amountWatcher?.let { holder.binding.etPaymentAmount.removeTextChangedListener(it) }
        // The previous watcher has just been detached because holders are reused; if it stayed
        // attached, edits in this row would also report an amount for the position the holder was
        // bound to before.
        holder.amountWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                try {
                    // The listener is told first, with the raw text, so it hears about empty or
                    // non-numeric input even when the parse below fails.
                    listener.onPaymentModeAmountChange(position, s.toString(), paymentMode)
                    /**
                     * Display total amount
                     */
                    if (paymentMode.modeCharge > 0 && !paymentMode.isModeChargeIncluded) {
                        val amount = s.toString().toDouble()
                        // Adds the percentage charge: an amount of 200 with a charge of 2 gives
                        // 200 + 400 / 100 = 204.
                        val totalPaybleAmount = amount + (paymentMode.modeCharge * amount) / 100
                        holder.binding.tvIncPaymentCharge.visibility = View.VISIBLE
                        holder.binding.tvIncPaymentCharge.text = "Payable ${AppData.shopCurrency} ${totalPaybleAmount.toPrettyDouble()}"
                    }
                } catch (e: Exception) {
                    // Also reached if the listener call throws; the label is reset and hidden
                    // rather than left showing a stale total.
                    holder.binding.tvIncPaymentCharge.text = AppData.shopCurrency + " 0"
                    holder.binding.tvIncPaymentCharge.visibility = View.GONE
                    e.printStackTrace()
                }
            }
        }
        holder.amountWatcher?.let { holder.binding.etPaymentAmount.addTextChangedListener(it) }

        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift as
        // focus moves.
        holder.binding.etPaymentAmount.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                holder.binding.btnAutofill.visibility = View.VISIBLE

            } else {
                holder.binding.btnAutofill.visibility = View.INVISIBLE
            }
        }
        holder.binding.btnAutofill.setOnClickListener {
            val amount = holder.binding.etPaymentAmount.text.toString()
            listener.onAutoFillClick(amount, holder.binding.etPaymentAmount)
        }

        when {
            // Branches are tested in order with case-insensitive substring matching, so a name
            // containing both Cash and Card gets the cash icon.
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

    class ViewHolder(var binding: ItemPaymentModeSplitBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the watcher currently attached to this holder's amount field so the next bind can
         * remove it.
         */
        var amountWatcher: SimpleTextWatcher? = null
    }

    interface PaymentModeSelectionListener {
        fun onPaymentModeAmountChange(index: Int, amountText: String?, paymentMode: ModeKeyListBean?)
        fun onAutoFillClick(amt: String?, textView: TextView?)
    }

}
