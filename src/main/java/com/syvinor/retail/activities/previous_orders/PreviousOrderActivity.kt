/*
 * Shows the shop's past orders, filtered by sales-channel and payment-mode chips, and lets the
 * user print, email or share a receipt for a chosen order. At start the screen fetches channels
 * and payment modes, which become checkable chips, and then fetches the order summary. Each chip
 * toggle adds or removes an id in selectedChannelList or selectedPaymentModeList and fetches the
 * summary again with both lists. Sharing reuses a receipt already in the app's external files
 * directory, or downloads it. A broadcast receiver registered in init and unregistered in
 * onDestroy shares the file once the download matching downloadID completes.
 */
package com.syvinor.retail.activities.previous_orders

import android.app.AlertDialog
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.syvinor.retail.R
import com.syvinor.retail.databinding.ActivityPreviousOrdersBinding
import com.syvinor.retail.model.others.Order
import com.syvinor.retail.model.responses.Cart
import com.syvinor.retail.model.responses.ResponseChannelList
import com.syvinor.retail.model.responses.ResponseOrderSummary
import com.syvinor.retail.model.responses.ResponsePaymentModes
import com.syvinor.retail.retrofit.ApiClient
import com.syvinor.retail.retrofit.ApiController
import com.syvinor.retail.utils.AppData
import com.syvinor.retail.utils.HelperClass
import com.syvinor.retail.utils.SharedPrefUtil
import com.syvinor.retail.utils.Utils
import com.syvinor.retail.utils.isEmailValid
import es.dmoral.toasty.Toasty
import java.io.File
import java.net.URLConnection

/**
 * Implementing the adapter's click callback routes each order card tap to onOrderClick.
 */
class PreviousOrderActivity : AppCompatActivity(), PreviousOrderAdapter.OrderCardClickListener {

    private val REQUEST_CODE_STORAGE = 100
    val context = this

    /**
     * Tag under which the action dialog is added to the fragment manager.
     */
    private val FRAGMENT_PREVIOUS_ORDER_ACTION = "PREVIOUS_ORDER"
    /**
     * FileProvider.getUriForFile only accepts an authority that matches a provider declared for
     * the app, so this string has to match that declaration.
     */
    private val FILE_PROVIDER_AUTHORITY = "com.syvinor.retail.fileprovider"


    /**
     * Read once, on first use. The same value builds the receipt file name in
     * handleDownloadReceiptClick, downloadReceipt and onFileDownloaded, so all three paths point
     * at the same file.
     */
    private val shopTitle: String by lazy { SharedPrefUtil.getInstance().getShopName(this) }

    private lateinit var binding: ActivityPreviousOrdersBinding
    /**
     * Id returned by the most recent enqueue, 0 before any. The receiver compares each broadcast
     * against it, so only the latest download leads to a share.
     */
    private var downloadID: Long = 0
    private lateinit var progressDialog: ProgressDialog

    /**
     * Set on each share request and read later by the download receiver and by shareFile's subject
     * line.
     */
    private var lastClickedOrder: Order? = null
    private var onDownloadComplete: BroadcastReceiver? = null

    /**
     * Ids of checked channel chips, sent with every summary request. An empty list is sent when
     * nothing is checked.
     */
    val selectedChannelList: MutableList<Int> = ArrayList()
    val selectedPaymentModeList: MutableList<Int> = ArrayList()

    /**
     * Tracks whether the filter panel is open. It starts false, matching the panel being hidden in
     * init.
     */
    private var showFilters = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviousOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(onDownloadComplete)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun init() {
        hideProgressBar()
        startShimmer()


        fetchChannelLists()
        fetchPaymentModes()
        fetchOrderSummary()


        // The dialog is dismissed for any completed download. The share only runs when the
        // broadcast id equals downloadID. A missing extra yields -1, which does not match the
        // initial 0.
        onDownloadComplete = object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                hideProgressDialog()
                val receivedID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (receivedID == downloadID) {
                    onFileDownloaded(lastClickedOrder)
                }
            }
        }
        registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        binding.rvLayout.visibility = View.GONE

        // Each tap flips the panel's visibility, the label and showFilters together, so the three
        // stay in step.
        binding.layoutFilter.setOnClickListener {
            if(showFilters){
                binding.rvLayout.visibility = View.GONE
                binding.tvFilterText.text = "Show Filters"
                showFilters =  false
            }else {
                binding.rvLayout.visibility = View.VISIBLE
                binding.tvFilterText.text = "Hide Filters"
                showFilters =  true
            }
        }

    }

    private fun fetchChannelLists() {
        val apiToken = SharedPrefUtil.getInstance().getApiToken(this)
        HelperClass.getInstance().getChannelList(apiToken, object: HelperClass.ResponseListener<ResponseChannelList> {
            override fun onSuccess(response: ResponseChannelList?) {
                response?.let { bindChannelListData(it.channelList) }
            }
            override fun onFailure(error: String?) {
                error?.let {
                    Toasty.error(context, error).show()
                }
            }
        })
    }



    /**
     * Chips get ids 1..n from a counter, not the channel ids. A toggle maps back to a channel by
     * matching the trimmed chip text against channelName. For example, with Store (id 7) and
     * Online (id 9), the chips get ids 1 and 2, and checking "  Online  " adds 9.
     */
    private fun bindChannelListData(channels: List<ResponseChannelList.Channel>?) {
      try {
          channels?.let {
              var count: Int = 0
              for (channel in channels) {
                  var chip = Chip(this)
                  // The padding spaces are only for display; the listener trims them off before
                  // comparing.
                  var chipText: String = String.format("  %s  ", channel.channelName)
                  chip.text = chipText
                  chip.id = ++count
                  chip.isCheckable = true
                  binding.cgChannelFilter.addView(chip)
              }

              // Listeners are attached to every child of the group, including any chips already
              // present.
              val chipGroupCount: Int = binding.cgChannelFilter.childCount
              if (chipGroupCount > 0) {
                  // Declared once outside the loop, so all chip listeners share this variable.
                  // Each toggle overwrites it with the id of the channel whose name matched.
                  var channelID: Int = 0
                  for (i in 0 until chipGroupCount) {
                      val chip = binding.cgChannelFilter.getChildAt(i) as Chip
                      chip.setOnCheckedChangeListener { compoundButton, isChecked ->
                          for (channel in channels) {
                              if (compoundButton.text.trim().equals(channel.channelName)) {
                                  channelID = channel.id
                              }
                          }
                          // remove on a MutableList<Int> removes the first element equal to the
                          // id, not the element at that index.
                          if (isChecked) selectedChannelList.add(channelID)
                          else selectedChannelList.remove(channelID)

                          // Each check or uncheck triggers a fresh summary request with the
                          // updated lists.
                          fetchOrderSummary()
                      }
                  }
              }
          }
      }catch (e: Exception) {
          Toasty.error(this, "Something went wrong !", Toast.LENGTH_SHORT).show()
      }
    }

    private fun fetchPaymentModes() {
        val apiToken = SharedPrefUtil.getInstance().getApiToken(this)
        HelperClass.getInstance().getPaymentModes(apiToken, object : HelperClass.ResponseListener<ResponsePaymentModes> {
            override fun onSuccess(response: ResponsePaymentModes?) {
                response?.let { bindPaymentModesData(it.paymentModeList) }
            }

            override fun onFailure(error: String?) {
                error?.let {
                    Toasty.error(context, error).show()
                }
            }
        })
    }

    /**
     * Modes from all groups are flattened into one chip group. The counter runs across groups, so
     * groups of 2 and 3 modes give chip ids 1 to 5.
     */
    private fun bindPaymentModesData(paymentModeList: List<ResponsePaymentModes.PaymentModeListBean>?) {
        try {
            // A null list returns before any chip is built, leaving the group empty.
            paymentModeList ?: return
            var count: Int = 0
            for (paymentModeGroup in paymentModeList) {
                for (mode in paymentModeGroup.modeKeyList) {
                    var chip = Chip(this)
                    var chipText: String = String.format("  %s  ", mode.modeKey)
                    chip.text = chipText
                    chip.id = ++count
                    chip.isCheckable = true
                    binding.cgPaymentModeFilter.addView(chip)
                }
            }

            val chipGroupCount: Int = binding.cgPaymentModeFilter.childCount
            if (chipGroupCount > 0) {
                var paymentModeID: Int = 0
                for (i in 0 until chipGroupCount) {
                    val chip = binding.cgPaymentModeFilter.getChildAt(i) as Chip
                    // Works like the channel listener: the trimmed text is matched against every
                    // mode in every group, and the last match's id is added or removed.
                    chip.setOnCheckedChangeListener { compoundButton, isChecked ->
                        for (paymentModeGroup in paymentModeList) {
                            for (mode in paymentModeGroup.modeKeyList) {
                                if (compoundButton.text.trim().equals(mode.modeKey)) {
                                    paymentModeID = mode.id
                                }
                            }
                        }

                        if (isChecked) selectedPaymentModeList.add(paymentModeID)
                        else selectedPaymentModeList.remove(paymentModeID)

                        fetchOrderSummary()
                    }
                }
            }
        }catch (e: Exception) {
            Toasty.error(this, "Something went wrong !", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * The shimmer covers the data container from the request until either callback stops it. The
     * current contents of both filter lists go with the request.
     */
    private fun fetchOrderSummary() {
        startShimmer()
        val apiToken = SharedPrefUtil.getInstance().getApiToken(this)
        ApiController.getInstance().getOrderSummary(apiToken, selectedChannelList, selectedPaymentModeList, object: ApiController.ResponseListener<ResponseOrderSummary> {
            override fun onSuccess(response: ResponseOrderSummary?) {
                bindDataToView(response)
                stopShimmer()
            }
            override fun onFailure(error: String) {
                stopShimmer()
                Toasty.error(context, error).show()
            }
        })

    }

    /**
     * A null response or null orders returns without changing the list. On success stopShimmer
     * runs afterwards and shows the data container.
     */
    private fun bindDataToView(response: ResponseOrderSummary?) {
        response ?: return
        response.orders ?: return
        // An empty result shows the empty state, which hides the data container itself.
        if (response.orders.isEmpty()) {
            showEmptyState()
            binding.rviewOrderHistory.visibility = View.GONE
        } else {
            hideEmptyState()
            binding.rviewOrderHistory.visibility = View.VISIBLE
            // A new adapter and layout manager are set on every non-empty result, replacing the
            // previous list entirely.
            binding.rviewOrderHistory.adapter = PreviousOrderAdapter(context, this, response.orders)
            binding.rviewOrderHistory.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun showProgressBar() {
        binding.filterPbar.visibility = View.VISIBLE
        binding.containerNoPreviousOrders.visibility = View.GONE
        binding.rviewOrderHistory.visibility = View.GONE
    }

    /**
     * Called from init before the first fetch, so the filter progress bar starts hidden.
     */
    private fun hideProgressBar() {
        binding.filterPbar.visibility = View.GONE
        binding.rviewOrderHistory.visibility = View.VISIBLE
    }

    private fun startShimmer() {
        binding.containerLoading.visibility = View.VISIBLE
        binding.containerLoading.startShimmer()
        binding.containerData.visibility = View.GONE
    }

    private fun stopShimmer() {
        binding.containerLoading.visibility = View.GONE
        binding.containerLoading.stopShimmer()
        binding.containerData.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        binding.containerData.visibility = View.GONE
        binding.containerNoPreviousOrders.visibility = View.VISIBLE
    }

    private fun hideEmptyState() {
        binding.containerData.visibility = View.VISIBLE
        binding.containerNoPreviousOrders.visibility = View.GONE
    }

    /**
     * The dialog reports a chosen item type; any type other than the three handled here does
     * nothing.
     */
    override fun onOrderClick(order: Order) {
        val dialog = PreviousOrderActionDialog.newInstance({ itemType: Int ->
            when(itemType) {
                PreviousOrderActionDialog.ITEM_PRINT_RECEIPT -> prepareAndPrintReceipt(order)
                PreviousOrderActionDialog.ITEM_EMAIL_RECEIPT -> showEmailSendDialog(order.orderId)
                PreviousOrderActionDialog.ITEM_SHARE_RECEIPT -> handleDownloadReceiptClick(order)
            }
        })
        dialog.show(supportFragmentManager, FRAGMENT_PREVIOUS_ORDER_ACTION)
    }

    /**
     * The file name is built from the receipt_download_location format with the shop title and
     * order number. This matches downloadReceipt's destination, so a receipt downloaded earlier is
     * shared without going to the network.
     */
    private fun handleDownloadReceiptClick(order: Order) {
        lastClickedOrder = order
        val file = File(getExternalFilesDir(""),
            getString(R.string.receipt_download_location, shopTitle, order.orderNo))
        if (file.exists()) {
            shareFile(file)
        } else {
            downloadReceipt(order)
        }
    }

    /**
     * Wraps the order in a new Cart and stores it in AppData.cart, replacing whatever cart was
     * held there, before handing it to the printing helper.
     */
    private fun prepareAndPrintReceipt(order: Order) {
        val cart = Cart()
        cart.order = order
        AppData.cart = cart

        Utils.getInstance().handleReceiptPrinting(applicationContext, false, AppData.cart)

    }

    private fun downloadReceipt(order: Order) {
        showProgressDialog()
        val downloadManager: DownloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // No separator is inserted before "download-invoice", so API_URL is followed directly by
        // it; for order id 42 the path ends in download-invoice/42.
        val fileUrl = String.format("%s%s/%s", ApiClient.API_URL, "download-invoice", order.orderId)
        val uri: Uri = Uri.parse(fileUrl)
        val request: DownloadManager.Request = DownloadManager.Request(uri)
        // DownloadManager shows this title in its download notification.
        request.setTitle(String.format("%s.pdf", order.orderNo))
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setDestinationInExternalFilesDir(
            this, "", getString(R.string.receipt_download_location, shopTitle, order.orderNo))
        // The returned id is kept so the receiver can recognise this download's completion.
        downloadID = downloadManager.enqueue(request)
    }

    /**
     * Builds a dialog from dialog_send_email. The input is read and checked only when Send is
     * pressed.
     */
    private fun showEmailSendDialog(orderId: Long) {
        val context = this
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Email")
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_send_email, null)
        builder.setView(view)
        builder.setPositiveButton("Send", DialogInterface.OnClickListener { dialog, which ->
            val editText: EditText = view.findViewById<EditText>(R.id.et_email)
            editText.hint = "Enter customer email"
            editText.setHintTextColor(resources.getColor(android.R.color.darker_gray))
            editText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            val email = editText.text.toString()
            // Validation runs on the untrimmed text, and the trimmed address is sent along with
            // the order id as a string.
            if (email.isEmailValid()) {
                val apiToken = SharedPrefUtil.getInstance().getApiToken(this)
                ApiController.getInstance().emailReceipt(apiToken, orderId.toString(), email.trim(), object: ApiController.EmailReceiptListener {
                    override fun onSuccess() {
                        Toast.makeText(context, getString(R.string.email_receipt_success), Toast.LENGTH_SHORT).show()
                        dialog.dismiss()
                    }
                    override fun onFailure(error: String) {
                        Toast.makeText(context, getString(R.string.failed_to_email_receipt), Toast.LENGTH_SHORT).show()
                    }
                })
            } else {
                editText.error = "Invalid Email"
            }
        }).create().show()
    }

    /**
     * A new dialog is created on every call and replaces the field. It cannot be cancelled, so
     * only hideProgressDialog closes it.
     */
    private fun showProgressDialog() {
        progressDialog = ProgressDialog(context)
        progressDialog.setTitle("Generating Receipt")
        progressDialog.setMessage("Please wait...")
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    fun hideProgressDialog() {
        // Every completed download reaches the receiver, also on a screen that started none, such
        // as one recreated while a download ran.
        if (::progressDialog.isInitialized) progressDialog.dismiss()
    }

    /**
     * Rebuilds the same path used as the download destination. If the file is not there, for
     * example after a failed download, nothing is shown.
     */
    fun onFileDownloaded(lastClickedOrder: Order?) {
        val file = File(getExternalFilesDir(""),
            getString(R.string.receipt_download_location, shopTitle, lastClickedOrder?.orderNo))
        if (file.exists()) {
            shareFile(file)
        }
    }


    /**
     * FileProvider gives a content URI, and FLAG_GRANT_READ_URI_PERMISSION lets the chosen app
     * read it. The MIME type is guessed from the file name's extension.
     */
    private fun shareFile(file: File) {
        val fileUri = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, file)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = URLConnection.guessContentTypeFromName(file.name)
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The subject takes the order number from lastClickedOrder, which
        // handleDownloadReceiptClick sets before either the direct share or the download path.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, String.format("Customer Receipt - Order No: %s", lastClickedOrder?.orderNo))
        startActivity(Intent.createChooser(shareIntent, "Share Receipt"))
    }

}
