package com.syvinor.retail.model.others

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Channel(id) works and absent keys keep these values.
 */
data class Channel (

    @SerializedName("id")
    @Expose
    var id: Int = 0,
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("charge")
    @Expose
    var charge: Double = 0.0

)
