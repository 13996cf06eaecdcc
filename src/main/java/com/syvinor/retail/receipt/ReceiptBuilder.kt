/*
 * Turns a completed order, or the shared sales report, into a fixed-width bitmap by inflating a
 * layout with no parent view, filling its views, measuring and laying it out, then drawing it onto
 * a canvas. Shop details come from shared preferences and the order's shop, while optional
 * sections follow flags in the print setup fetched through getPrintConfig. The hideViewIfRequired
 * overloads and printIfNotNull make each row's visibility depend on its own value. A single
 * ReceiptBuilder is reached through getInstance and keeps no per-receipt state, so each build call
 * stands on its own.
 */
package com.syvinor.retail.receipt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.syvinor.retail.adapters.SalesReportCollectionSummaryAdapter
import com.syvinor.retail.databinding.LayoutCustomerReceiptBinding
import com.syvinor.retail.databinding.LayoutSalesReportPrintBinding
import com.syvinor.retail.model.others.Order
import com.syvinor.retail.model.responses.Cart
import com.syvinor.retail.model.responses.ResponsePrintSetup
import com.syvinor.retail.model.responses.SalesReport
import com.syvinor.retail.utils.HelperClass
import com.syvinor.retail.utils.SharedPrefUtil
import com.syvinor.retail.utils.Utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReceiptBuilder {

    private constructor() {
    }

    companion object {
        private var INSTANCE: ReceiptBuilder? = null
        /**
         * The instance is created on the first call and the same object is returned on every later
         * call.
         */
        fun getInstance(): ReceiptBuilder {
            if (INSTANCE == null) {
                INSTANCE = ReceiptBuilder()
            }
            return INSTANCE!!
        }
    }

    /**
     * Nothing is returned here; the API token is read from preferences and the print setup arrives
     * later through the listener, so callers must wait for it before building a receipt that
     * depends on it.
     */
    fun getPrintConfig(context: Context, listener: HelperClass.ResponseListener<ResponsePrintSetup>) {
        val token = SharedPrefUtil.getInstance().getApiToken(context)
        HelperClass.getInstance().getPrintingSetup(token, listener)
    }

    /**
     * Fills the customer receipt layout from the cart's order and returns it as a bitmap 700
     * pixels wide. With printSetup null, the header options are skipped. With printBill true, the
     * reward points block is always hidden.
     */
    fun buildCustomerReceipt(context: Context?, cart: Cart, printSetup: ResponsePrintSetup?, printBill:Boolean): Bitmap{
        val order = cart.order

        val binding = LayoutCustomerReceiptBinding.inflate(LayoutInflater.from(context))
        val rootView = binding.containerReceipt
        val logoBitmap: Bitmap?
        val shopName = SharedPrefUtil.getInstance().getShopName(context)
        logoBitmap = Utils.getInstance().getShopLogo(context)
        val shouldPrintLogo = SharedPrefUtil.getInstance().getShouldPrintLogo(context)
        val shopAddress = SharedPrefUtil.getInstance().getShopAddress(context)
        val countryCode = order.shop.country?.countryCode
        val contactNo = String.format("%s", order.shop.phoneNo)
        // Contact info is built only when a contact email exists; otherwise it is an empty string,
        // which printIfNotNull then hides.
        val contactInfo = if (order.shop.contactEmail != null) String.format("%s, %s", order.shop.contactEmail, contactNo) else ""
        val taxNo = order.shop.taxRegistrationNumber
        val orderDateTime = Utils.formatDateTime(getOrderDate(order))
        val orderNo = order.orderNo
        val subTotalAmount = order.totalAmountFormatted
        val promotionAmount = order.promotionsAmountFormatted
        val discountAmount = order.discountAnyAmountFormatted
        val loyaltyAmount = order.redemptionAmountFormatted
        val netSales = order.userNetSalesFormatted
        val salesTax = order.salesTaxFormatted
        val deliveryCharge = order.deliveryChargeAmountFormatted
        val total =order.userNetPayableFormatted
        val vatIncluded = order.shop.isVatIncluded
        // A note of only spaces trims to an empty string, and the String overload of
        // hideViewIfRequired later hides the comment row for it, just as it does for null.
        val orderNotes = if (order.orderNote?.trim() != null) order.orderNote!!.trim() else null
        // Payment mode keys are joined with a comma and space, so two transactions give "key1,
        // key2". Null or empty transactions yield null or an empty string, and the paid-by line is
        // then hidden further down.
        val transactionNamesList = order.transactions?.map { it.getShopPaymentModeKey() }
        val transactionNames = transactionNamesList?.toList()?.joinToString(", ")
        /**
         * Bind shop name to receipt
         */
        binding.tvShopTile.text = shopName
        /**
         * Print header provided by the user
         */
        if(printSetup != null) {
            if (printSetup?.headerText != null) {
                   val header = printSetup?.headerText
                printIfNotNull(header, binding.tvReceiptHeader)
            }
            /**
             * Show or hide Logo, Address, Contact Info, and Social Media IDs, based on user configuration
             */
            if (printSetup?.printLogo == 1 && logoBitmap != null) {
                binding.ivShopLogo.setImageBitmap(logoBitmap)
                binding.ivShopLogo.visibility = View.VISIBLE
            } else {
                binding.ivShopLogo.visibility = View.GONE
            }

            if (printSetup?.printAddress == 1) {
                printIfNotNull(shopAddress, binding.tvShopAddress)
            } else {
                binding.tvShopAddress.visibility = View.GONE
            }

            if (printSetup?.printContact == 1) {
                printIfNotNull(contactInfo, binding.tvContactInfo)
            } else {
                binding.tvContactInfo.visibility = View.GONE
            }

            if (printSetup?.printSocialMedia == 1) {
                // The social media block is hidden only when all three URLs are null. Otherwise
                // each row is handled separately, because a null URL formats to an empty string
                // and its own row is hidden.
                if (order.shop.facebookUrl==null && order.shop.instagramUrl==null && order.shop.linkedinUrl==null ) {
                    binding.containerSocialMedia.visibility = View.GONE
                } else {
                    binding.containerSocialMedia.visibility = View.VISIBLE
                    printIfNotNull(formatSocialMediaURL(order.shop.facebookUrl), binding.tvFacebookId)
                    printIfNotNull(formatSocialMediaURL(order.shop.instagramUrl), binding.tvInstagramId)
                    printIfNotNull(formatSocialMediaURL(order.shop.linkedinUrl), binding.tvLinkedinId)
                }
            } else {
                binding.containerSocialMedia.visibility = View.GONE
            }
            println(binding.containerSocialMedia.toString() + "   " + binding.containerSocialMedia.visibility)

            // The whole tax registration container is hidden when the flag is off or no number
            // exists, not just the text view.
            if (printSetup?.printTaxReg == 1 && taxNo != null) {
                printIfNotNull(taxNo, binding.tvTaxRegNo)
            } else {
                binding.containerTaxRegNo.visibility = View.GONE
            }
            /**
             * Sales Tax Title from user configuration
             */
            if (printSetup?.salesTaxTitle != null) {
                // The tax row label falls back to the fixed text "Sales Tax" when the setup gives
                // no title.
                binding.tvSalesTax.text = printSetup?.salesTaxTitle
            } else {
                binding.tvSalesTax.text = "Sales Tax"
            }
            /**
             * Additional Text from user configuration
             */
            printIfNotNull(printSetup?.additionalText, binding.tvAdditionalText)

            /**
             * Greeting Text from user configuration
             */
            printIfNotNull(printSetup?.greetingText, binding.tvGreetings)
        }
        else{
            // Without a print setup, only the logo and tax label are set here. The header,
            // address, contact, social and tax registration views keep whatever visibility the
            // layout declares.
            binding.ivShopLogo.setVisibility(View.GONE)
            binding.tvSalesTax.text = "Sales Tax"
        }
        /**
         * Date time
         */
        binding.tvDateTime.text = orderDateTime

        /**
         * Order No
         */
        binding.tvOrderNo.text = orderNo

        /**
         * Item List
         */
        binding.rvProductList.adapter = ProductListAdapterReceipt(order.products)
        binding.rvProductList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        /**
         * Bind amounts to receipt data
         */
        binding.tvSubtotalAmt.text = subTotalAmount
        binding.tvPromotionAmt.text = promotionAmount
        binding.tvDiscountAmt.text = discountAmount
        binding.tvLoyaltyAmt.text = loyaltyAmount
        binding.tvNetSalesAmt.text = netSales
        binding.tvSalesTaxAmt.text = salesTax
        binding.tvDeliveryChargeAmt.text = deliveryCharge
        binding.tvTotalAmt.text = total
        binding.tvPaidBy.text = "Paid By $transactionNames"
        binding.tvComment.text = orderNotes

        // The reward points balance appears only on non-bill prints, for shops whose loyalty
        // status is 1, and only when the order has a customer.
        if (printBill==false && order.shop.customerLoyaltyStatus == 1 && order.customer!= null ) {
            if (order.customer != null) {
                order.customer!!.availablePoints
                val customerName = order.customer!!.name
                println(customerName)
                binding.containerRewardPoints.visibility = View.VISIBLE
                binding.tvRewardPointBalance.text = "Available Reward Points\t\t\t${order.customer!!.availablePoints}"
            }

        }
        else{
            binding.containerRewardPoints.visibility = View.GONE
        }

        /**
         * Show/Hide the rows based on data in res
         */
        hideViewIfRequired(order.promotionsAmount, binding.containerPromotion)
        hideViewIfRequired(order.discountAnyAmount, binding.containerDiscount)
        hideViewIfRequired(order.redemptionAmount, binding.containerLoyalty)
        hideViewIfRequired(order.salesTax, binding.containerSalesTax)
        hideViewIfRequired(order.deliveryChargeAmount, binding.containerDeliveryCharge)
        hideViewIfRequired(orderNotes, binding.containerComment)
        // This hides the "Paid By null" text that would otherwise appear when there are no
        // transactions.
        hideViewIfRequired(transactionNames, binding.tvPaidBy)

        /**
         * If sales tax is 0 and VAT is included in the prices, show the VAT note
         */
        if (order.salesTax == 0.00 && vatIncluded) {
            binding.containerVatIncluded.setVisibility(View.VISIBLE)
        } else {
            binding.containerVatIncluded.setVisibility(View.GONE)
        }

        // Width is forced to exactly 700 pixels, while an unspecified height lets the layout grow
        // to fit every product row. Measuring must come before layout, because getBitmapFromView
        // reads the laid-out width and height, and these are zero until layout has run.
        rootView.measure(
                View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        rootView.layout(0, 0, rootView.measuredWidth, rootView.measuredHeight)
        return getBitmapFromView(rootView)
    }

    /**
     * Gives today's date, not the order date, in day/month/year form, using the device's default
     * locale.
     */
    private fun getFormattedDate(): String? {
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return sdf.format(Date())
    }

    /**
     * Reads every value from the shared SalesReport instance, so that report must be filled before
     * this is called. At least three channel entries are required, because indices 0, 1 and 2 are
     * read directly, in that order, into the three fixed channel rows.
     */
    fun buildSalesReportPrint(context: Context?): Bitmap? {
        val binding = LayoutSalesReportPrintBinding.inflate(LayoutInflater.from(context))
        val rootView = binding.reportContainer

        binding.printDate.text = getFormattedDate()
        binding.printTotalOrderCount.text = SalesReport.getInstance().totalOrderCount
        binding.tvReportChannel1.text = SalesReport.getInstance().getChannelWiseSales().get(0).getChannelName()
        binding.printInStoreCount.text = String.format("%d", SalesReport.getInstance().getChannelWiseSales().get(0).getCompletedOrders())
        binding.tvReportChannel2.text = SalesReport.getInstance().getChannelWiseSales().get(1).getChannelName()
        binding.printPartnerProgramCount.text = String.format("%d", SalesReport.getInstance().getChannelWiseSales().get(1).getCompletedOrders())
        binding.tvReportChannel3.text = SalesReport.getInstance().getChannelWiseSales().get(2).getChannelName()
        binding.printDeliveryCount.text = String.format("%d", SalesReport.getInstance().getChannelWiseSales().get(2).getCompletedOrders())

        // The Int overload hides a channel row when its completed-order count is zero.
        hideViewIfRequired(SalesReport.getInstance().getChannelWiseSales().get(0).getCompletedOrders(), binding.channelContainer1)
        hideViewIfRequired(SalesReport.getInstance().getChannelWiseSales().get(1).getCompletedOrders(), binding.channelContainer2)
        hideViewIfRequired(SalesReport.getInstance().getChannelWiseSales().get(2).getCompletedOrders(), binding.channelContainer3)

        binding.printNetSales.text = SalesReport.getInstance().netSalesFormatted
        binding.printSalesTax.text = SalesReport.getInstance().salesTaxFormatted
        binding.printCustomerFee.text = SalesReport.getInstance().customerFeeFormatted
        binding.printDeliveryCharge.text = SalesReport.getInstance().deliveryChargeFormatted
        binding.printTotal.text = SalesReport.getInstance().totalAmount
        hideViewIfRequired(SalesReport.getInstance().salesTax, binding.containerSalesTax)
        hideViewIfRequired(SalesReport.getInstance().customerFee, binding.containerCustomerFee)
        hideViewIfRequired(SalesReport.getInstance().deliveryCharge, binding.containerDeliveryCharge)

        // A collection summary adapter is attached only when at least one summary exists.
        // Otherwise the list keeps no adapter and shows no rows.
        if (SalesReport.getInstance().collectionSummaries.size > 0) {
            val collectionAdapter = SalesReportCollectionSummaryAdapter(context, SalesReport.getInstance().collectionSummaries)
            binding.printCollectionSummary.setAdapter(collectionAdapter)
            binding.printCollectionSummary.setLayoutManager(LinearLayoutManager(context))
        }

        // The same fixed 700-pixel width and open height are used as on the customer receipt, so
        // both prints share one output width.
        rootView.measure(
                View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        println("Channels: " + SalesReport.getInstance().getChannelWiseSales().get(0).getChannelName() + "   " + SalesReport.getInstance().getChannelWiseSales().get(1).getChannelName() + "   " + SalesReport.getInstance().getChannelWiseSales().get(2).getChannelName())
        println("Channels Text: " + binding.tvReportChannel1.getText().toString() + "   " + binding.tvReportChannel2.getText().toString() + "   " + binding.tvReportChannel3.getText().toString())

        rootView.layout(0, 0, rootView.measuredWidth, rootView.measuredHeight)
        return getBitmapFromView(rootView)
    }


    /**
     * A non-empty temporary creation date takes priority over the purchase date; an empty one
     * falls back to the purchase date.
     */
    private fun getOrderDate(order: Order): String {
        if (order.temporaryOrderCreationDate != null && order.temporaryOrderCreationDate.length != 0) {
            return order.temporaryOrderCreationDate!!
        }
        return order.purchaseDate
    }

    /**
     * Only null or zero-length text hides the view. Whitespace counts as content and leaves it
     * visible.
     */
    private fun hideViewIfRequired(value: String?, view: View) {
        if (value != null && value.length != 0) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * The comparison is exact, so any nonzero value, including a negative one, keeps the view
     * visible.
     */
    private fun hideViewIfRequired(value: Double, view: View) {
        if (value == 0.0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Zero hides the view; any other count, negative included, shows it.
     */
    private fun hideViewIfRequired(value: Int, view: View) {
        if (value == 0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    // Hides the view only for null or empty text; whitespace-only text is still shown
    private fun printIfNotNull(value: String?, view: TextView) {
        if ((value == null || value.isBlank()) && (value == null || value.length == 0)) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = value
        }
        println(view.toString() + " " + view.visibility)
    }

    private fun formatSocialMediaURL(value: String?): String {
        var formattedValue = ""
        if (value != null) {
            formattedValue = value.replace("https://", "")
        }
        return formattedValue
    }

    /**
     * Creates an ARGB_8888 bitmap the size of the laid-out view, at 4 bytes per pixel, so a 700 by
     * 2000 pixel receipt takes about 5.6 MB. The view then draws its whole tree onto a canvas
     * backed by that bitmap. Bitmap.createBitmap rejects a zero width or height, so the view must
     * be measured and laid out first.
     */
    fun getBitmapFromView(view: View): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }
}
