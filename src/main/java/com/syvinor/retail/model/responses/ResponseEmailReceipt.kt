/*
 * Gson-mapped reply holding a message under msg and an integer status.
 */
package com.syvinor.retail.model.responses

import com.google.gson.annotations.SerializedName

data class ResponseEmailReceipt(
    @SerializedName("msg")
    var msg: String,
    @SerializedName("status")
    var status: Int
)
