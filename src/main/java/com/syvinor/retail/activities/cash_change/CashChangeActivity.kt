/*
 * Collects the cash a customer hands over during checkout and works out the change due against the
 * order's net payable amount. Digit buttons, a clear button and suggestion chips all write into
 * one text field, and a text watcher on that field is the single place where the received amount
 * and the change are recomputed. The change goes through LiveData to its label, and the Done
 * button passes both amounts as extras to the order-close screen while clearing the back stack.
 */
package com.syvinor.retail.activities.cash_change

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.syvinor.retail.R
import com.syvinor.retail.activities.order_close_success_actions.OrderCloseSuccessActivity
import com.syvinor.retail.databinding.ActivityCashChangeBinding
import com.syvinor.retail.utils.AppData
import com.syvinor.retail.utils.SimpleTextWatcher
import com.syvinor.retail.utils.toPrettyDouble
import kotlin.math.ceil

class CashChangeActivity : AppCompatActivity() {

    companion object {
        /**
         * Extra keys read by the screen that receives the result.
         */
        const val CUSTOMER_CHANGE = "CUSTOMER_DUE"
        const val CASH_RECEIVED = "CASH_RECEIVED"
    }

    /**
     * Set synchronously by the text watcher, so it already holds the latest amount when Done
     * builds its intent.
     */
    private var cashReceived = MutableLiveData(0.0)
    /**
     * Updated with postValue, so the observer and the Done extras see the new change only once the
     * posted value has been delivered.
     */
    private var cashChange = MutableLiveData(0.0)
    /**
     * Read once when the activity is constructed, so a later cart change does not reach this
     * screen.
     */
    private val netReceivable = AppData.cart.order.userNetPayable

    private val binding by lazy {
        ActivityCashChangeBinding.inflate(layoutInflater)
    }
    /**
     * Appends the tapped button's label to the field, and the resulting text change triggers the
     * watcher that recomputes the amounts.
     */
    private val digitListener: View.OnClickListener by lazy {
        View.OnClickListener {
            binding.etCashReceived.setText(binding.etCashReceived.text?.append((it as TextView).text))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initialize()
        supportActionBar?.hide()
    }

    private fun initialize() {
        arrayOf(
            binding.btn0,
            binding.btn1,
            binding.btn2,
            binding.btn3,
            binding.btn4,
            binding.btn5,
            binding.btn6,
            binding.btn7,
            binding.btn8,
            binding.btn9
        ).map {
            it.setOnClickListener(digitListener)
        }

        binding.btnClear.setOnClickListener {
            // Drops the last character; on an empty field substring(0, -1) throws, the exception
            // is caught and the field stays as it is.
            try {
                val cashString = binding.etCashReceived.text.toString()
                binding.etCashReceived.setText(cashString.substring(0, cashString.length - 1))
            } catch (e: Exception) {
            }
        }

        binding.btnDone.setOnClickListener { moveToOrderCloseActionActivity() }

        binding.etCashReceived.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Empty or unparsable text counts as 0.0, which gives zero change.
                val received = s.toString().toDoubleOrNull() ?: 0.0
                val change = received - netReceivable
                cashReceived.value = received
                // Change is clamped at zero, so underpayment shows 0 instead of a negative value,
                // e.g. receiving 500 on a 730 payable gives 0.
                if (change >= 0) {
                    cashChange.postValue(change)
                } else {
                    cashChange.postValue(0.0)
                }
            }
        })

        binding.tvReceiveable.text =
            "${AppData.shopCurrency} ${toPrettyDouble(netReceivable)}"

        cashChange.observe(this) {
            binding.tvChange.text = "${AppData.shopCurrency} ${toPrettyDouble(it)}"
        }

        // For a payable of 730 the suggestions are 800, 1000 and 1000, and distinct() leaves two
        // chips, 800 and 1000.
        if (netReceivable > 0) {
            // Round the payable amount up to the next multiple of each note value
            val suggestions = arrayOf(100, 500, 1000).map {
                ceil(netReceivable / it) * it
            }
            suggestions.distinct().forEach {
                binding.containerChipHolder.addView(getInflatedChip(AppData.shopCurrency, it))
            }
        }
    }

    private fun getInflatedChip(currency: String, num: Double): TextView {
        val chipView = (layoutInflater.inflate(
            R.layout.chip_cash_received_suggestion,
            null
        ) as TextView).apply {
            text = "${currency} ${toPrettyDouble(num)}"
            setOnClickListener {
                // Tapping a chip replaces the field's text rather than appending, and the watcher
                // then recomputes the change.
                binding.etCashReceived.setText(toPrettyDouble(num))
            }
        }
        return chipView
    }

    private fun moveToOrderCloseActionActivity() {
        Intent(this, OrderCloseSuccessActivity::class.java).apply {
            // Together these flags start the close screen in a fresh task, so Back cannot return
            // to the cash entry or cart screens.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra(CASH_RECEIVED, cashReceived.value)
            putExtra(CUSTOMER_CHANGE, cashChange.value)
        }.run {
            startActivity(this)
        }
    }
}
