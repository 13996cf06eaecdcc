/*
 * Collects the customer's phone and name for the order in AppData.tempOrderId, then submits them
 * to open payment mode selection. init starts a cart fetch and shows the loading container.
 * onCartReceived shows the data container and fills the form through handleData. handleData reads
 * AppData.cart, and so does onResume, which may run before the fetch returns. A phone entered with
 * Enter, or one already on the order, triggers a customer lookup that fills the name and may show
 * a reward hint. Proceed and Redeem both lock the fields, send the same phone and name, and pass
 * the server's net payable and order id to PaymentModeSelectionActivity.
 */
package com.syvinor.retail.activities.customer_info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import com.syvinor.retail.R
import com.syvinor.retail.activities.MainActivity
import com.syvinor.retail.activities.payment_mode_selection.PaymentModeSelectionActivity
import com.syvinor.retail.customWidget.DeletedOrderDialog
import com.syvinor.retail.databinding.ActivityCustomerInfoBinding
import com.syvinor.retail.model.others.Customer
import com.syvinor.retail.model.others.Order
import com.syvinor.retail.model.responses.ResponseCustomerInfo
import com.syvinor.retail.model.responses.ResponseProceedCart
import com.syvinor.retail.model.responses.ResponseRedeemAndProceed
import com.syvinor.retail.retrofit.ApiController
import com.syvinor.retail.utils.AppData
import com.syvinor.retail.utils.SharedPrefUtil
import com.syvinor.retail.utils.Utils
import com.syvinor.retail.utils.toPrettyDouble
import androidx.appcompat.app.AppCompatActivity
import es.dmoral.toasty.Toasty

class CustomerInfoActivity : AppCompatActivity(), ApiController.CartListener {
    val binding: ActivityCustomerInfoBinding by lazy {
        ActivityCustomerInfoBinding.inflate(layoutInflater)
    }
    /**
     * Holds this Activity and is passed as the context to Utils, Toasty, dialogs and intents
     * throughout the class.
     */
    var activity: Activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
    }

    override fun onResume() {
        super.onResume()
        // handleData runs on every resume with whatever AppData.cart holds at that moment. It runs
        // again in onCartReceived once the fetch answers.
        Utils.getInstance().handleOrientation(activity)
        handleData()
    }

    private fun init() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Only an Enter key-down is consumed, and it starts a lookup. Every other key returns
        // false, so normal typing reaches the field.
        binding.etCustomerPhone.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                Utils.getInstance().hideKeyboard(activity)
                getCustomerInfo()
                true
            } else false
        }

        showLoadingState()
        // The result arrives through this activity's CartListener methods, which either show the
        // form, show the deleted-order dialog or show an error toast.
        ApiController.getInstance().getCartItems(
            SharedPrefUtil.getInstance().getApiToken(this),
            AppData.tempOrderId,
            this
        )
        binding.btnProceed.setOnClickListener { handleProceedClick() }
        binding.btnRedeem.setOnClickListener { handleRedeemClick() }
    }

    private fun showDeletedDialog() {
        DeletedOrderDialog(activity).show()
    }

    private fun handleData() {
        val orderNo = AppData.cart.order.orderNo.toString()
        binding.tvOrderId.text = getString(R.string.order_id, orderNo)
        val netPayable =
            Utils.getInstance().prettyDouble(AppData.cart.order.userNetPayable)
        binding.tvTotalAmt.text =
            getString(R.string.currency_with_symbol, AppData.shopCurrency, netPayable)
        // If the order has no customer, both fields stay editable and the phone field gets focus
        // with the keyboard shown.
        val customer: Customer? = AppData.cart?.order?.customer
        when {
            customer != null -> {
                when {
                    customer.phoneNo.isNotEmpty() -> {
                        binding.etCustomerPhone.setText(customer.phoneNo)
                        // disableTextField locks both fields here. The name branch below then
                        // makes the name focusable again when the name is empty, so the step order
                        // matters.
                        disableTextField()
                        // The phone was just written into the field, so getCustomerInfo finds it
                        // non-empty and always sends a lookup for it.
                        getCustomerInfo()
                    }
                    else -> {
                        binding.etCustomerPhone.isFocusable = true
                        binding.etCustomerPhone.requestFocus()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    }
                }
                when {
                    customer.name.isNotEmpty() -> {
                        binding.etCustomerName.setText(customer.name)
                        disableTextField()
                    }
                    else -> {
                        binding.etCustomerName.isFocusable = true
                    }
                }
            }
            else -> {
                binding.etCustomerPhone.isFocusable = true
                binding.etCustomerName.isFocusable = true
                binding.etCustomerPhone.requestFocus()
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
        }
    }

    /**
     * The order id and net payable come from the server's reply, not from AppData.cart. The next
     * screen reads them under the keys "netPayable" and "orderId".
     */
    private fun moveToPaymentSelection(netPayable: Double, orderId: String) {
        val intent = Intent(
            activity,
            PaymentModeSelectionActivity::class.java
        )
        intent.putExtra("netPayable", netPayable)
        intent.putExtra("orderId", orderId)
        startActivity(intent)
    }

    private fun handleRedeemClick() {
        // Both fields are locked before the request. Nothing in this class unlocks them after a
        // failure.
        disableTextField()
        ApiController.getInstance().redeemAndProceed(
            SharedPrefUtil.getInstance().getApiToken(activity),
            AppData.tempOrderId,
            binding.etCustomerPhone.text.toString(),
            binding.etCustomerName.text.toString(),
            object : ApiController.ResponseListener<ResponseRedeemAndProceed> {
                override fun onSuccess(data: ResponseRedeemAndProceed?) {
                    // A null reply leaves the user on this screen with no message.
                    data?.let {
                        moveToPaymentSelection(it.userNetPayable, it.orderId)
                    }
                }

                override fun onFailure(message: String?) {
                    message?.let { Toasty.error(activity, it).show() }
                }
            })
    }

    private fun handleProceedClick() {
        disableTextField()
        // This takes the same inputs as redeemAndProceed, but its listener's reply and failure
        // message are non-null. As a result, success always navigates and failure always shows a
        // toast.
        ApiController.getInstance().proceedCart(
            SharedPrefUtil.getInstance().getApiToken(activity),
            AppData.tempOrderId,
            binding.etCustomerPhone.text.toString(),
            binding.etCustomerName.text.toString(),
            object : ApiController.ProceedCartListener {
                override fun onSuccess(data: ResponseProceedCart) {
                    moveToPaymentSelection(data.userNetPayable, data.orderId)
                }

                override fun onFailure(message: String) {
                    Toasty.error(activity, message).show()
                }

            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item returns true, whether or not it matched. Only the home arrow is acted
        // on, by going back.
        when (item.itemId) {
            android.R.id.home -> {
                super.onBackPressed() // go back
            }
        }
        return true
    }

    fun moveToMainActivity() {
        val intent = Intent(activity, MainActivity::class.java)
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // activities above it are finished.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    fun disableTextField() {
        Utils.getInstance().hideKeyboard(activity)
        binding.etCustomerName.isFocusable = false
        binding.etCustomerPhone.isFocusable = false
    }

    fun showLoadingState() {
        binding.containerData.visibility = View.GONE
        binding.containerLoading.visibility = View.VISIBLE
    }

    fun showDataState() {
        binding.containerData.visibility = View.VISIBLE
        binding.containerLoading.visibility = View.GONE
    }

    /**
     * The form is filled from AppData.cart. The cart argument is not read here.
     */
    override fun onCartReceived(cart: Order) {
        showDataState()
        handleData()
    }

    override fun onDeleted() {
        showDeletedDialog()
    }

    override fun onCartFetchFailed(reason: String) {
        Toasty.error(activity, reason).show()
    }

    private fun getCustomerInfo() {
        val phoneNo = binding.etCustomerPhone.text.toString()
        // An empty phone field sends no request, and the name field keeps its current text.
        if (phoneNo.isNotEmpty()) {
            ApiController.getInstance().getCustomerInfo(
                SharedPrefUtil.getInstance().getApiToken(activity),
                phoneNo,
                object : ApiController.CustomerInfoListener {

                    override fun onSuccess(body: ResponseCustomerInfo) {
                        val name = body.customerInfo.contactName
                        val points = body.customerInfo.rewardPoints
                        val equivalentAmount = body.customerInfo.equivalentAmount
                        val prettyAmount = equivalentAmount.toPrettyDouble()
                        val shopCurrency = AppData.shopCurrency
                        // The plural form is chosen from points, and the same number is passed
                        // again as the first format argument, followed by currency and amount.
                        val hint = resources.getQuantityString(
                            R.plurals.loyalty_point_hint,
                            points,
                            points,
                            shopCurrency,
                            prettyAmount
                        )
                        // The label shows only for more than one point. For example, 5 points
                        // shows the hint, while 1 or 0 points hides it.
                        if (points > 1) {
                            binding.tvRewardPoint.text = hint
                            binding.tvRewardPoint.visibility = View.VISIBLE
                        } else {
                            binding.tvRewardPoint.visibility = View.GONE
                        }
                        // Clearing the field and then appending leaves it holding only the
                        // returned contact name.
                        binding.etCustomerName.setText("")
                        binding.etCustomerName.append(name)
                    }

                    override fun onFailure(message: String) {
                        // A failed lookup clears any earlier name, so a name from a previous phone
                        // is never submitted with a new one.
                        binding.etCustomerName.setText("")
                    }
                })
        }
    }

}
