/*
 * Shows a sales summary screen: on creation it reads the stored API token, requests the sales
 * status and, on success, fills the totals, three channel rows and an optional collection-summary
 * list. The same response is then copied into the SalesReport singleton, so that singleton only
 * holds fresh figures after a successful, non-null reply. A print icon opens a bottom sheet at any
 * time, including before the response has arrived. Failures appear only as an error toast.
 */
package com.syvinor.retail.activities.sales_status

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvinor.retail.adapters.CollectionSummaryAdapter
import com.syvinor.retail.customWidget.PrintSalesReportBottomSheet
import com.syvinor.retail.databinding.ActivitySalesStatusBinding
import com.syvinor.retail.model.responses.ResponseSalesStatus
import com.syvinor.retail.model.responses.SalesReport
import com.syvinor.retail.retrofit.ApiController
import com.syvinor.retail.utils.SharedPrefUtil
import com.syvinor.retail.utils.Utils

import es.dmoral.toasty.Toasty

class SalesStatusActivity : AppCompatActivity() {

    /**
     * Both this field and activity refer to the same instance; context feeds the toast, adapter
     * and bottom sheet, while activity supplies the fragment manager.
     */
    private val context: Context = this
    private lateinit var binding: ActivitySalesStatusBinding
    private val activity = this
    private lateinit var printSalesReportBottomSheet: PrintSalesReportBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.getInstance().handleOrientation(context)
        binding = ActivitySalesStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        init()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow acts as back, but control still falls through to the
            // superclass for the return value.
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun init() {

        // The token is passed straight into the request with no check for null or empty.
        val apiToken = SharedPrefUtil.getInstance().getApiToken(this@SalesStatusActivity)

        getCompleteSalesReport(apiToken)


        binding.ivPrintSalesReport.setOnClickListener {
            // A new bottom sheet is built on every tap; the lateinit field only keeps the most
            // recent one.
            printSalesReportBottomSheet = PrintSalesReportBottomSheet(context)
            printSalesReportBottomSheet.show(
                activity.supportFragmentManager,
                printSalesReportBottomSheet.tag
            )
        }
    }

    /**
     * Precondition: channelWiseSales must hold at least three entries, or the indexed reads throw
     * IndexOutOfBoundsException. Positions are fixed, so entry 0 always lands in the in-store
     * views, 1 in partner program and 2 in delivery, whatever names the server sends.
     */
    private fun bindSalesSummaryToView(response: ResponseSalesStatus) {
        binding.tvTotalAmt.text = response.totalCollectionFormatted
        binding.tvNetSalesAmt.text = response.netSalesFormatted
        binding.tvSalesTaxAmt.text = response.totalSalesTaxFormatted
        binding.tvCustomerFeeAmt.text = response.totalCustomerFeeFormatted
        binding.tvDeliveryChargeAmt.text = response.totalDeliveryChargeFormatted

        binding.tvChannel1.text = response.channelWiseSales[0].channelName
        binding.tvInstoreSelling.text = response.channelWiseSales[0].completedOrders.toString()
        binding.tvChannel2.text = response.channelWiseSales[1].channelName
        binding.tvPartnerProgram.text = response.channelWiseSales[1].completedOrders.toString()
        binding.tvChannel3.text = response.channelWiseSales[2].channelName
        binding.tvDelivery.text = response.channelWiseSales[2].completedOrders.toString()

        // An empty list hides the whole container; otherwise a fresh adapter and vertical layout
        // manager replace any earlier ones.
        if (response.collectionSummary.size > 0) {
            binding.containerCollectionSummary.visibility = View.VISIBLE
            val collectionSummary = response.collectionSummary

            val adapter = CollectionSummaryAdapter(context, collectionSummary)
            binding.rvCollectionSummary.adapter = adapter
            binding.rvCollectionSummary.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        } else {
            binding.containerCollectionSummary.visibility = View.GONE
        }
    }

    /**
     * Stores both raw and formatted amounts, except totalAmount, which gets only the formatted
     * collection total. A null response leaves earlier singleton values untouched.
     */
    private fun storeSalesSummary(response: ResponseSalesStatus?) {
        if (response != null) {
            SalesReport.getInstance().totalAmount = response.totalCollectionFormatted
            SalesReport.getInstance().channelWiseSales = response.channelWiseSales

            SalesReport.getInstance().netSales = response.netSales
            SalesReport.getInstance().netSalesFormatted = response.netSalesFormatted

            SalesReport.getInstance().salesTax = response.totalSalesTax
            SalesReport.getInstance().salesTaxFormatted = response.totalSalesTaxFormatted

            SalesReport.getInstance().customerFee = response.totalCustomerFee
            SalesReport.getInstance().customerFeeFormatted = response.totalCustomerFeeFormatted

            SalesReport.getInstance().deliveryCharge = response.totalDeliveryCharge
            SalesReport.getInstance().deliveryChargeFormatted = response.totalDeliveryChargeFormatted

            SalesReport.getInstance().collectionSummaries = response.collectionSummary

            // The order count is kept as text, so 12 completed orders becomes "12".
            SalesReport.getInstance().totalOrderCount = response.completedOrders.toString()
        }
    }

    private fun getSalesSummary(token: String) {

        ApiController.getInstance().getSalesStatus(
            token,
            object : ApiController.ResponseListener<ResponseSalesStatus> {
                override fun onSuccess(response: ResponseSalesStatus?) {
                    if (response != null) {
                        // Binding runs before storing, so if binding throws on a short channel
                        // list the singleton is never updated.
                        bindSalesSummaryToView(response)
                        storeSalesSummary(response)
                    }
                }

                override fun onFailure(error: String) {

                    // The error text is shown as is, and nothing retries the request.
                    Toasty.error(context, error).show()
                }
            })
    }

    /**
     * Currently only delegates to the single summary request.
     */
    private fun getCompleteSalesReport(token: String) {
        getSalesSummary(token)
    }
}
