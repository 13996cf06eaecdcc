/*
 * Final checkout screen: it shows the order total and the payment figures from the intent extras,
 * then lets the user pick email, print or no receipt before returning to MainActivity. An adapter
 * tap posts the chosen id into selectionAction. Its observer shows the email field only for the
 * email choice, and Done reads the same value to decide what to do. Email results come back
 * through onSuccess or onFailure.
 */
package com.syvinor.retail.activities.order_close_success_actions

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvinor.retail.activities.MainActivity
import com.syvinor.retail.activities.cash_change.CashChangeActivity
import com.syvinor.retail.activities.payment_mode_selection.PaymentModeSelectionActivity
import com.syvinor.retail.databinding.ActivityOrderCloseSuccessBinding
import com.syvinor.retail.model.others.Product
import com.syvinor.retail.retrofit.ApiController
import com.syvinor.retail.utils.AppData
import com.syvinor.retail.utils.SharedPrefUtil
import com.syvinor.retail.utils.Utils
import com.syvinor.retail.utils.isEmailValid
import com.syvinor.retail.utils.toPrettyDouble
import es.dmoral.toasty.Toasty

class OrderCloseSuccessActivity : AppCompatActivity(), CompletedOrderActionListAdapter.ActionClickListener, ApiController.EmailReceiptListener {

    private val appCtx = application
    private val PRINT_RECEIPT = 2
    private val NO_RECEIPT = 3
    /**
     * -1 means nothing has been picked yet.
     */
    private val selectionAction=MutableLiveData<Int>(-1)

    private val binding by lazy {
        ActivityOrderCloseSuccessBinding.inflate(layoutInflater)
    }

    /**
     * Read from the shared cart on first use in initialize and kept for the life of the screen.
     */
    private  val userNetPayable:Double by lazy {
        AppData.cart.order.userNetPayable
    }

    private lateinit var adapter: CompletedOrderActionListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initialize()
    }

    override fun onResume() {
        super.onResume()
        Utils.getInstance().handleOrientation(this)
    }

    private fun initialize() {
        handleIntent()
        binding.tvTotal.text=AppData.shopCurrency+userNetPayable.toPrettyDouble()
        val actions= listOf(CompletedOrderAction(EMAIL_RECEIPT,"Email Receipt"),
            CompletedOrderAction(PRINT_RECEIPT,"Print Receipt"),
            CompletedOrderAction(NO_RECEIPT,"No Receipt"))
        adapter= CompletedOrderActionListAdapter(actions,this)
        binding.rvOrderCompleteActions.adapter=adapter
        binding.rvOrderCompleteActions.layoutManager=LinearLayoutManager(this, RecyclerView.VERTICAL,false)

        // Also fires with the starting -1 once the screen starts, so the email field starts
        // hidden.
        selectionAction.observe(this) {
            if(selectionAction.value != EMAIL_RECEIPT){
                binding.tilEmail.visibility=View.GONE
            }
            else {
                binding.tilEmail.visibility=View.VISIBLE
            }

        }

        binding.btnDone.setOnClickListener {
            // Stays false only when email is chosen but the address is invalid, so the screen
            // stays open to show the error.
            var moveToScreen=false
            if(selectionAction.value==NO_RECEIPT){
                moveToScreen=true
            }
            else if(selectionAction.value==EMAIL_RECEIPT){
                val email=binding.etEmail.text?.trim().toString()
                if(!email.isEmailValid()){
                    binding.tilEmail.error="Invalid Email"
                }else{
                    binding.tilEmail.error=null
                    // The request is only started here and the screen is left right after, so its
                    // result reaches onSuccess or onFailure later.
                    sendReceiptViaEmail(email)
                    moveToScreen=true
                }
            }else{
                if(selectionAction.value ==PRINT_RECEIPT){
                    // Free promotion products are added to the order so they appear on the receipt
                    val promotions=AppData.cart.order.shopPromotion
                    for (promotion in promotions) {
                        // Promotions without free products, and null entries, are skipped.
                        if(promotion.freeProducts!=null){
                            for (product in promotion.freeProducts) {
                                if(product!=null){
                                    // Only these six fields are copied; other Product fields keep
                                    // their defaults.
                                    val p= Product()
                                    p.title=product.title
                                    p.sizeName=product.sizeName
                                    p.colorName=product.colorName
                                    p.productId=product.productId
                                    p.isFreeItem=product.isFreeItem
                                    p.quantity=product.quantity
                                    AppData.cart.order.products.add(p)
                                }
                            }
                        }
                    }
                    // The whole shared cart is printed after the free items are appended, so these
                    // steps must stay in this order.
                    Utils.getInstance().handleReceiptPrinting(applicationContext,false,AppData.cart)
                }
                // Reached for print and for any other value, including the starting -1, which
                // leaves without a receipt.
                moveToScreen=true
            }
            if(moveToScreen){
                moveToMainActivity()
            }
        }
    }

    private fun moveToMainActivity() {
        // CLEAR_TASK with NEW_TASK empties the current task, so MainActivity becomes its only
        // screen and back cannot return to checkout.
        val i=Intent(this, MainActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
    }

    private fun sendReceiptViaEmail(email: String) {
        val apiToken= SharedPrefUtil.getInstance().getApiToken(this)
        ApiController.getInstance().emailReceipt(apiToken,AppData.cart.orderId.toString(),email,this)
    }

    override fun onActionClick(action: CompletedOrderAction) {
        // postValue hands the id to the main thread asynchronously; the observer then toggles the
        // email field.
        selectionAction.postValue(action.actionId)
    }

    private fun handleIntent() {
        val bundle=intent.extras
        if(bundle!=null){
            // Missing extras default to 0.0, which keeps the matching row hidden.
            val cashReceived=bundle.getDouble(CashChangeActivity.CASH_RECEIVED,0.0)
            val nonCashReceived=bundle.getDouble(PaymentModeSelectionActivity.NON_CASH_RECEIVED,0.0)
            val customerDue=bundle.getDouble(CashChangeActivity.CUSTOMER_CHANGE,0.0)
            if(cashReceived>0){
                binding.containerCashReceived.visibility=View.VISIBLE
                binding.tvCashReceived.text=AppData.shopCurrency+cashReceived.toPrettyDouble()
            }
            if(customerDue>0){
                binding.containerCustomerChange.visibility=View.VISIBLE
                binding.tvCustomerChange.text=AppData.shopCurrency+customerDue.toPrettyDouble()
            }
            // Either the change row or the charge row is used: with cash 50 and change 5, the
            // charge row is hidden; with change 0 and non-cash 20, the charge row shows 20.
            if(customerDue>0){
                binding.containerCustomerPaymentWithCharge.visibility=View.GONE
            }else{
                binding.tvPaymentAmountWithCharge.text=AppData.shopCurrency+nonCashReceived.toPrettyDouble()
                binding.containerCustomerPaymentWithCharge.visibility=View.VISIBLE
            }
        }
    }

    /**
     * Left empty so the back key does nothing; Done is the way off this screen.
     */
    override fun onBackPressed() {
    }

    /**
     * applicationContext still works after this activity is cleared by the move to MainActivity.
     */
    override fun onSuccess() {
        Toasty.success(applicationContext,"Email sent to customer").show()
    }

    override fun onFailure(error: String?) {
        Toasty.error(applicationContext,"Failed to send email").show()
    }

    companion object {
        private const val EMAIL_RECEIPT = 1
    }
}
