/*
 * Gson body pairing an email and order id as contactEmail and orderId.
 */
package com.syvinor.retail.model.requests

import com.google.gson.annotations.SerializedName

data class RequestEmailReceipt(
    @SerializedName("contactEmail")
    var email: String,
    @SerializedName("orderId")
    var orderId: String
)
