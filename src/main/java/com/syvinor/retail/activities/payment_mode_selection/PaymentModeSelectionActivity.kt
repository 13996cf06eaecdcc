/*
 * Lets the user pick how an order is paid and then closes the order through ApiController. Startup
 * fetches the cart first, because whether payment modes apply is read from AppData.cart; only
 * after that are payment modes loaded and flattened into one list shared by a single-choice grid
 * and a split-amount list. A chip switches between single and split mode, and each path recomputes
 * the payable amount held in the amountToBePaid LiveData, which drives the total label. The close
 * button dispatches to a split, single or no-mode close, and the success callback routes either to
 * the cash change screen or to the order-close success screen.
 */
package com.syvinor.retail.activities.payment_mode_selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvinor.retail.R
import com.syvinor.retail.activities.MainActivity
import com.syvinor.retail.activities.cash_change.CashChangeActivity
import com.syvinor.retail.activities.order_close_success_actions.OrderCloseSuccessActivity
import com.syvinor.retail.customWidget.DeletedOrderDialog
import com.syvinor.retail.databinding.ActivityPaymentModeSelectionBinding
import com.syvinor.retail.model.others.Order
import com.syvinor.retail.model.requests.RequestCloseOrder
import com.syvinor.retail.model.responses.ResponsePaymentModes.PaymentModeListBean
import com.syvinor.retail.retrofit.ApiController
import com.syvinor.retail.utils.AppData
import com.syvinor.retail.utils.SharedPrefUtil
import com.syvinor.retail.utils.Utils
import com.syvinor.retail.utils.toPrettyDouble
import es.dmoral.toasty.Toasty

/**
 * Acts as its own listener for both adapters and for the cart and order-close API callbacks, so
 * every result comes back into the state fields below.
 */
class PaymentModeSelectionActivity : AppCompatActivity(),
    PaymentModeSingleListAdapter.PaymentModeClickListener,
    PaymentModeMultiListAdapter.PaymentModeSelectionListener, ApiController.OrderCloseListener,
    ApiController.CartListener {

    /**
     * Set only by a tap in the single-choice grid and stays null until then; a single-mode close
     * with a positive total is refused while it is null.
     */
    private var selectedPaymentMode: PaymentModeListBean.ModeKeyListBean? = null
    /**
     * Sum of the amounts typed into the split list, before any charges; the split close compares
     * this against totalAmt.
     */
    private var newNetPayableWithoutCharge: Double = 0.0
    /**
     * Sum of the percentage charges of the split modes whose charge is not already included.
     */
    private var totalCharge: Double = 0.0
    /**
     * newNetPayableWithoutCharge plus totalCharge; shown in the extra net payable label whenever
     * it exceeds the plain sum.
     */
    private var newNetPayableWithCharge: Double = 0.0
    /**
     * Base amount from the "netPayable" extra, 0.0 when the extra is absent; a value of zero or
     * below lets a single-mode close skip choosing a mode.
     */
    private var totalAmt = 0.0

    private var orderNo = ""

    private var paymentModeChildren: ArrayList<PaymentModeListBean.ModeKeyListBean> = ArrayList()
    /**
     * Maps payment mode id to the amount typed for it, so typing again in the same row overwrites
     * rather than adds.
     */
    private var selectedSplitPaymentModes: HashMap<Int, Double> = HashMap()
    private var isSplit = false

    private var orderId: String? = ""
    private lateinit var paymentModeSingleListAdapter: PaymentModeSingleListAdapter
    private lateinit var paymentModeMultiListAdapter: PaymentModeMultiListAdapter
    private val binding by lazy {
        ActivityPaymentModeSelectionBinding.inflate(layoutInflater)
    }
    /**
     * Every posted value reaches tvTotal through the observer set in initialize, and
     * moveToOrderCloseActionActivity sends the current value on.
     */
    private val amountToBePaid by lazy {
        MutableLiveData<Double>(0.0)
    }

    private var context: PaymentModeSelectionActivity = this

    private val activity: Context = this

    /**
     * onCreate
     **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initialize()
    }

    override fun onResume() {
        super.onResume()
        Utils.getInstance().handleOrientation(this)
    }

    /**
     * initialize
     **/
    private fun initialize() {
        showLoadingContainer()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        totalAmt = intent.getDoubleExtra("netPayable", 0.0)
        orderId = intent.getStringExtra("orderId")

        // This listener only swaps the containers; bindDataToView later replaces it with one that
        // also recomputes the payable amount.
        binding.chipShouldSplit.setOnCheckedChangeListener { _, isChecked ->
            isSplit = isChecked
            if (isChecked) {
                binding.containerPmSingle.visibility = View.GONE
                binding.containerPmSplit.visibility = View.VISIBLE
            } else {
                binding.containerPmSingle.visibility = View.VISIBLE
                binding.containerPmSplit.visibility = View.GONE
            }
        }

        amountToBePaid.observe(this) {
            binding.tvTotal.text = AppData.shopCurrency + it.toPrettyDouble()
        }

        // Starts the label at the base amount before any mode is chosen.
        amountToBePaid.postValue(totalAmt)

        // The cart is fetched first and bindDataToView runs only from onCartReceived, because
        // isPaymentModeEnabled reads AppData.cart. A failed fetch shows its error, and the loading
        // container stays.
        ApiController.getInstance().getCartItems(AppData.token, AppData.tempOrderId, this)
    }

    /**
     * onOptionsItemSelected
     **/
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home acts like back, and the call still falls through to super.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * bindDataToView
     **/
    private fun bindDataToView() {
        // Starts each binding with no split amounts entered.
        selectedSplitPaymentModes = HashMap()

        if (isPaymentModeEnabled()) {
            ApiController.getInstance().getPaymentModes(
                AppData.token,
                object :
                    ApiController.ApiListener<List<PaymentModeListBean>> {
                    override fun onSuccess(data: List<PaymentModeListBean>) {
                        onPaymentModeReceived(data)
                        showDataState()
                    }

                    override fun onFailure(message: String?) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        showDataState()
                    }
                })
        } else {
            showDataState()
            // Without payment modes there is nothing to split and no reference number field, and
            // the data view is shown straight away.
            binding.chipShouldSplit.isVisible = false
            binding.etRefNo.isVisible = false
        }

        binding.chipShouldSplit.setOnCheckedChangeListener { _, isChecked ->
            isSplit = isChecked
            if (isChecked) {
                refreshNetPayable()
                binding.containerPmSplit.visibility = View.VISIBLE
                binding.containerPmSingle.visibility = View.GONE
            } else {
                refreshNetPayable()
                hideIncPaymentCharge()
                binding.containerPmSingle.visibility = View.VISIBLE
                binding.containerPmSplit.visibility = View.GONE
            }
        }

        binding.btnCloseOrder.setOnClickListener { handleOrderClosing() }
    }

    fun onPaymentModeReceived(paymentModes: List<PaymentModeListBean>) {
        paymentModeChildren = ArrayList()
        for (parentMode in paymentModes) {
            for (childMode in parentMode.modeKeyList) {
                // Copies the parent's type name onto each child, so a flattened entry still
                // carries its group.
                childMode.modeTypeName = parentMode.modeTypeName
            }
            paymentModeChildren.addAll(parentMode.modeKeyList)
        }
        paymentModeSingleListAdapter = PaymentModeSingleListAdapter(paymentModeChildren, this)
        // Both adapters get the same list object, so one mode id means the same entry in the grid
        // and in the split list.
        paymentModeMultiListAdapter = PaymentModeMultiListAdapter(paymentModeChildren, this)
        binding.rvPaymentModeSingle.adapter = paymentModeSingleListAdapter
        binding.rvPaymentModesSplit.adapter = paymentModeMultiListAdapter

        // Three-column grid for single choice; the split list is a vertical list of amount rows.
        binding.rvPaymentModeSingle.layoutManager = GridLayoutManager(context, 3)
        binding.rvPaymentModesSplit.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * handleOrderClosing
     */
    private fun handleOrderClosing() {
        // Dispatch rule: no payment modes means a plain close, otherwise the chip state picks
        // split or single.
        if (isPaymentModeEnabled()) {
            if (isSplit) {
                handleSplitPaymentMode()
            } else {
                handleSinglePaymentMode()
            }
        } else {
            handleOrderCloseWithoutPaymentMode()
        }
    }

    private fun isPaymentModeEnabled(): Boolean {
        // Case-insensitive text comparison, so "TRUE" or "True" also enable payment modes and any
        // other value, including empty, disables them.
        return AppData.cart.order.shop.paymentModeApplicable.equals("true", true)
    }

    private fun handleSplitPaymentMode() {
        val apiToken = SharedPrefUtil.getInstance().getApiToken(context)
        val tempOrderId = AppData.tempOrderId
        val refNo = binding.etRefNo.text.toString()

        val paymentInfo = getSplitPaymentList()

        // The split amounts must cover the whole total before the order can be closed
        if (Utils.roundTwoDecimals(newNetPayableWithoutCharge) < Utils.roundTwoDecimals(totalAmt)) {
            val animation =
                AnimationUtils.loadAnimation(context, R.anim.shake)
            binding.rvPaymentModesSplit.startAnimation(animation)
            return
        }
        showProgressBar()
        ApiController.getInstance().closeOrder(
            apiToken,
            tempOrderId,
            refNo,
            paymentInfo,
            this
        )
    }

    /**
     * handleSinglePaymentMode
     */
    private fun handleSinglePaymentMode() {
        val refNo = binding.etRefNo.text.toString()
        val apiToken = SharedPrefUtil.getInstance().getApiToken(context)
        val tempOrderId = AppData.tempOrderId
        // A zero or negative total closes without a payment mode, even when a mode is selected.
        if (totalAmt <= 0) {
            showProgressBar()
            ApiController.getInstance().closeOrder(
                apiToken,
                tempOrderId,
                refNo,
                this
            )
        } else {
            // With a positive total a mode must be chosen; otherwise the single container shakes
            // and no request is sent.
            if (selectedPaymentMode == null) {
                val animation =
                    AnimationUtils.loadAnimation(context, R.anim.shake)
                binding.containerPmSingle.startAnimation(animation)
            } else {
                showProgressBar()
                ApiController.getInstance()
                    .finishOrderWithPaymentMode(
                        AppData.tempOrderId,
                        selectedPaymentMode!!.id,
                        refNo,
                        this
                    )
            }
        }
    }

    /**
     * handleOrderCloseWithoutPaymentMode
     */
    private fun handleOrderCloseWithoutPaymentMode() {
        val apiToken = SharedPrefUtil.getInstance().getApiToken(this)
        val refNo = binding.etRefNo.text.toString()
        // Takes the order id from the cached cart rather than AppData.tempOrderId, and no progress
        // bar is shown for this call.
        val tempOrderId = AppData.cart.order.temporaryOrderId
        ApiController.getInstance().closeOrder(
            apiToken,
            tempOrderId,
            refNo,
            this
        )
    }

    override fun onPaymentModeSelected(mode: PaymentModeListBean.ModeKeyListBean) {
        selectedPaymentMode = mode
        // Recomputes the charge-adjusted total each time a different mode is tapped.
        handlePaymentModeSelection()
    }

    /**
     * manage state
     */
    private fun showLoadingContainer() {
        binding.containerLoading.visibility = View.VISIBLE
        binding.containerData.visibility = View.GONE
    }

    private fun showDataContainer() {
        binding.containerData.visibility = View.VISIBLE
        binding.containerLoading.visibility = View.GONE
    }

    /**
     * Routing: a single default mode with change calculation on and a positive total opens the
     * change screen; otherwise, when payment modes apply, change calculation is off or the total
     * is zero or less, the success screen opens; the remaining case, with no payment modes, change
     * calculation on and a positive total, also opens the change screen.
     */
    override fun onSuccess(tempOrderId: Int) {
        hideProgressBar()
        orderId = tempOrderId.toString()
        val isChangeCalcEnabled =
            SharedPrefUtil.getInstance().isChangeCalculationEnabled(this)
        val isPmApplicable =
            AppData.cart.order.shop.paymentModeApplicable.equals("true", true)
        if (!isSplit && selectedPaymentMode != null && selectedPaymentMode!!.isDefault() && isChangeCalcEnabled && totalAmt > 0)
            moveToChangeCalculation()
        else if (isPmApplicable || !isChangeCalcEnabled || totalAmt <= 0)
            moveToOrderCloseActionActivity()
        else
            moveToChangeCalculation()

    }

    private fun moveToMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // Together these flags start a new task and clear the old one, so nothing behind the new
        // screen stays on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    private fun moveToOrderCloseActionActivity() {
        val intent = Intent(this, OrderCloseSuccessActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Passes the latest observed amountToBePaid value, which may include a mode charge.
        intent.putExtra(NON_CASH_RECEIVED, amountToBePaid.value)
        startActivity(intent)
    }

    private fun moveToChangeCalculation() {
        val intent = Intent(this, CashChangeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onCartFetchFailed(reason: String?) {
        // A null reason shows nothing, and the loading container stays visible.
        reason?.let { Toasty.error(this, it).show() }
    }
    override fun onCartReceived(cart: Order?) {
        // The cart argument is not read; isPaymentModeEnabled uses AppData.cart instead.
        bindDataToView()
    }

    override fun onDeleted() {
        DeletedOrderDialog(this).show()
    }

    override fun onFailure(reason: String) {
        // Hides the progress bar only when a close request is in flight, which restores the action
        // buttons for a retry.
        if (binding.pbarCloseOrder.isVisible) hideProgressBar()
        Toasty.error(this, reason, Toast.LENGTH_SHORT).show()
    }

    override fun onPaymentModeAmountChange(
        index: Int,
        amountText: String?,
        paymentMode: PaymentModeListBean.ModeKeyListBean?
    ) {
        try {
            // An empty field counts as 0.0 and keeps the mode in the map, so it is still sent with
            // a zero amount; a null or unparsable value is caught, leaving the earlier amount in
            // place.
            val amt = if (amountText!!.isEmpty()) 0.0 else amountText.toDouble()
            selectedSplitPaymentModes[paymentMode!!.id] = amt
            refreshNetPayable()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAutoFillClick(amt: String?, textView: TextView?) {
        // Only NumberFormatException is caught here, and it makes the row's current amount count
        // as 0.0.
        val amountToBeEntered = try {
            amt!!.toDouble()
        } catch (exp: NumberFormatException) {
            exp.printStackTrace()
            0.0
        }
        val remainingAmount = getRemainingAmount(amountToBeEntered)
        // Fills the row only when something is still owed; a covered or overpaid total leaves the
        // field untouched.
        if (remainingAmount > 0 && textView != null) {
            textView.text = remainingAmount.toPrettyDouble()
        }
    }

    /**
     * Adds back the row's own amount so it is not subtracted twice; with a total of 500 and rows
     * {1: 200, 2: 100}, auto-filling row 2 gives 500 - 300 + 100 = 300.
     */
    private fun getRemainingAmount(existingAmount: Double): Double {
        var modesAmount = 0.0
        for (item in selectedSplitPaymentModes.entries) {
            modesAmount += item.value
        }
        return totalAmt - modesAmount + existingAmount
    }

    private fun refreshNetPayable() {
        if (isSplit) {
            // In split mode the label keeps the base total, and any charges appear only in the
            // separate net payable label.
            amountToBePaid.postValue(totalAmt)
            newNetPayableWithCharge = 0.0
            newNetPayableWithoutCharge = 0.0
            totalCharge = 0.0
            for (item in selectedSplitPaymentModes.entries) {
                val pmtId = item.key
                val pmAmount = item.value
                newNetPayableWithoutCharge += pmAmount
                // Each row is charged by its own mode's percentage; 100 entered on a mode with a 2
                // percent charge adds 2, giving 102 in the net payable label.
                val charge = calculateChargeAmountFromInput(pmAmount, getPaymentCharge(pmtId))
                totalCharge += charge
            }
            newNetPayableWithCharge = newNetPayableWithoutCharge + totalCharge

            val incPayCharge = newNetPayableWithCharge - newNetPayableWithoutCharge
            if (incPayCharge > 0) {
                showIncPaymentCharge()
            } else {
                hideIncPaymentCharge()
            }
        } else {
            // In single mode the total is recomputed from the selected mode alone.
            handlePaymentModeSelection()
        }
    }

    // Adds the selected mode's percentage charge to the total unless it is already included
    private fun handlePaymentModeSelection() {
        if (selectedPaymentMode != null) {
            if (selectedPaymentMode!!.isModeChargeIncluded) {
                amountToBePaid.postValue(totalAmt)
            } else {
                if (selectedPaymentMode!!.modeCharge > 0) {
                    // modeCharge is a percentage: a total of 200 with a 1.5 charge adds 3 and
                    // gives 203.00 after rounding.
                    val chargeAmount = totalAmt * (selectedPaymentMode!!.modeCharge / 100)
                    val totalWithCharge = Utils.roundTwoDecimals(totalAmt + chargeAmount)
                    // Sets the label directly as well as through the observer, so it shows the
                    // charged total before the posted value is delivered.
                    binding.tvTotal.text = AppData.shopCurrency + totalWithCharge.toPrettyDouble()
                    amountToBePaid.postValue(totalWithCharge)
                } else {
                    amountToBePaid.postValue(totalAmt)
                }
            }
        } else {
            amountToBePaid.postValue(totalAmt)
        }
    }

    /**
     * Returns the percentage of the first entry with this id whose charge is not already included,
     * or 0.0 when no entry matches, so included or unknown modes add no charge.
     */
    private fun getPaymentCharge(paymentModeId: Int): Double {
        for (singleItem in paymentModeChildren) {
            if (paymentModeId == singleItem.id) {
                if (!singleItem.isModeChargeIncluded)
                    return singleItem.modeCharge
            }
        }
        return 0.0
    }

    private fun showIncPaymentCharge() {
        binding.tvIncPaymentCharge.text = getString(
            R.string.net_payable_,
            AppData.shopCurrency, newNetPayableWithCharge.toPrettyDouble()
        )
        binding.tvIncPaymentCharge.isVisible = true
    }

    private fun hideIncPaymentCharge() {
        binding.tvIncPaymentCharge.isVisible = false
    }

    private fun getSplitPaymentList(): List<RequestCloseOrder.PaymentInfoEntity>? {
        val paymentInfo = ArrayList<RequestCloseOrder.PaymentInfoEntity>()
        // One entry per mode id in the map, in HashMap iteration order, including any amounts of
        // zero.
        for (singleItemFromHashmap in selectedSplitPaymentModes.entries) {
            val pmId = singleItemFromHashmap.key
            val amount = singleItemFromHashmap.value
            val paymentInfoEntity = RequestCloseOrder.PaymentInfoEntity(pmId, amount)
            paymentInfo.add(paymentInfoEntity)
        }
        return paymentInfo
    }

    /**
     * Hides the reference field and the action buttons while a close request runs, so the close
     * button cannot be pressed again during it.
     */
    fun showProgressBar() {
        binding.pbarCloseOrder.visibility = View.VISIBLE
        binding.etRefNo.visibility = View.GONE
        binding.containerActions.visibility = View.GONE

    }

    fun hideProgressBar() {
        // Restores the reference field and the action buttons, which also shows the reference
        // field again in the no-payment-mode case.
        binding.containerActions.visibility = View.VISIBLE
        binding.etRefNo.visibility = View.VISIBLE
        binding.pbarCloseOrder.visibility = View.GONE
    }

    /**
     * manage loading state
     */
    fun showLoadingState() {
        binding.containerData.visibility = View.GONE
        binding.containerLoading.visibility = View.VISIBLE
    }

    fun showDataState() {
        binding.containerData.visibility = View.VISIBLE
        binding.containerLoading.visibility = View.GONE
    }

    /**
     * Percentage of the typed amount: charge 2 on 250 gives 5.
     */
    private fun calculateChargeAmountFromInput(
        userInputAmount: Double,
        paymentCharge: Double
    ) = paymentCharge * userInputAmount / 100


    companion object {
        /**
         * Intent extra key under which the success screen receives the paid amount.
         */
        val NON_CASH_RECEIVED = "non_cash_received"
    }
}
