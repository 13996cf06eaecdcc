/*
 * Holds a country's code, numeric id and name, matched to JSON keys through Gson annotations.
 */
package com.syvinor.retail.model.others

import com.google.gson.annotations.SerializedName

data class Country (

    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("countryId")
    var countryId: Int = 0,
    @SerializedName("countryName")
    var countryName: String? = null

)
