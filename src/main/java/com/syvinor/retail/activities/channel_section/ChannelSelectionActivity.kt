/*
 * Lets the user pick a sales channel for the current order from the shop's channels, optionally
 * enter a delivery charge, and submit the order through the API. Each channel becomes a chip, and
 * checking one posts it to selectedChannel. Its observer shows the delivery-charge field only for
 * the delivery channel id and fills it in. A text watcher keeps deliveryCharge in step with that
 * field, and the Done menu item validates it and calls processOrder with this activity as the
 * listener. On success the activity closes; on failure the error is shown as a toast.
 */
package com.syvinor.retail.activities.channel_section

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.android.material.chip.Chip
import com.syvinor.retail.R
import com.syvinor.retail.databinding.ActivityChannelSelectionBinding
import com.syvinor.retail.model.others.Channel
import com.syvinor.retail.retrofit.ApiController
import com.syvinor.retail.utils.AppData
import com.syvinor.retail.utils.SharedPrefUtil
import com.syvinor.retail.utils.Utils
import com.syvinor.retail.utils.toPrettyDouble
import es.dmoral.toasty.Toasty

class ChannelSelectionActivity : AppCompatActivity(), ApiController.ProcessOrderListener {

    private val binding by lazy {
        ActivityChannelSelectionBinding.inflate(layoutInflater)
    }
    private val context = this
    /**
     * Starts as a placeholder channel with id NOT_SELECTED, so Done does nothing until a chip is
     * checked.
     */
    private var selectedChannel = MutableLiveData(Channel(NOT_SELECTED))
    /**
     * Parsed from the delivery field on every edit and sent with processOrder for whichever
     * channel is selected.
     */
    private var deliveryCharge = 0.0

    private companion object {
        const val DELIVERY_PARCEL = 3
        const val NOT_SELECTED = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
    }

    override fun onResume() {
        super.onResume()
        Utils.getInstance().handleOrientation(context)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            android.R.id.home -> onBackPressed()

            R.id.btn_done -> handleDoneClick()
        }
        // The done item is handled here, but the result still comes from the superclass whatever
        // the item is.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_order_info, menu)
        return true
    }

    private fun init() {

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val deliveryChargeAmount = AppData.cart.order.deliveryChargeAmount
        // Prefills the field with a charge the order already has, which also sets deliveryCharge
        // through the watcher once it is attached.
        if (deliveryChargeAmount > 0) binding.etDeliveryCharge.setText(
            toPrettyDouble(
                deliveryChargeAmount
            )
        )

        AppData.cart.order.shop.channels.forEach { channel ->
            val chipChannel = layoutInflater.inflate(R.layout.chip_channel_name, null) as Chip
            chipChannel.id = channel.id
            chipChannel.text = channel.name
            chipChannel.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    selectedChannel.postValue(channel)
                }
            }
            // Checking the order's current channel here fires the listener above, so that channel
            // is preselected when the screen opens.
            if (channel.id == AppData.cart.order.channelId) {
                //set the checked
                chipChannel.isChecked = true
            }
            binding.cgChannels.addView(chipChannel)
        }

        selectedChannel.observe(this@ChannelSelectionActivity) { channel ->
            if (channel.id == DELIVERY_PARCEL) {
                // The observer receives the order's original delivery charge, so reselecting
                // delivery restores it rather than the channel default.
                handleDeliverySelection(channel, deliveryChargeAmount)
            } else {
                binding.tilDeliveryCharge.visibility = View.GONE
            }
        }

        binding.etDeliveryCharge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text that is not a number, including an empty field, counts as 0.0.
                deliveryCharge = try {
                    s.toString().toDouble()
                } catch (e: java.lang.Exception) {
                    0.0
                }
            }

        })
    }

    private fun handleDeliverySelection(channel: Channel, deliveryChargeAmount: Double) {
        binding.tilDeliveryCharge.visibility = View.VISIBLE
        // Priority is the order's existing charge, then the channel's default charge, and
        // otherwise an empty field for manual entry.
        if (deliveryChargeAmount > 0) {
            binding.etDeliveryCharge.setText(
                Utils.getInstance().prettyDouble(
                    deliveryChargeAmount
                )
            )
        } else if (channel.charge > 0) {
            binding.etDeliveryCharge.setText(
                Utils.getInstance().prettyDouble(
                    channel.charge
                )
            )
        } else {
            binding.etDeliveryCharge.setText(null)
        }
    }

    private fun handleDoneClick() {
        // Only the delivery channel needs a charge; blank text shows an inline error and nothing
        // is submitted.
        if (selectedChannel.value?.id == DELIVERY_PARCEL &&
            (binding.etDeliveryCharge.text == null || binding.etDeliveryCharge.text.toString()
                .isEmpty())
        ) {
            binding.tilDeliveryCharge.error = "Please enter delivery charge"
        } else {
            val apiToken = SharedPrefUtil.getInstance().getApiToken(this@ChannelSelectionActivity)
            val channelId = selectedChannel.value?.id
            // Covers both the null case and the placeholder, so processOrder runs only with a real
            // channel id.
            if (channelId != null && channelId != NOT_SELECTED) {
                ApiController.getInstance().processOrder(
                    apiToken,
                    AppData.tempOrderId,
                    channelId,
                    deliveryCharge,
                    this@ChannelSelectionActivity
                )
            }
        }
    }

    override fun onSuccess() {
        onBackPressed()
    }

    override fun onFailure(error: String?) {
        // A null error message leaves the screen unchanged, with no toast.
        if (error != null) {
            Toasty.error(this@ChannelSelectionActivity, error).show()
        }
    }


}
