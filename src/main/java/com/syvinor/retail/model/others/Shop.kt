/*
 * Carries a shop's profile, contact and social links, subscription and tax settings, a nested
 * Country and a list of channels, each mapped to a JSON key by Gson annotations.
 */
package com.syvinor.retail.model.others

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor. Gson can
 * build the object with it, and keys missing from the JSON keep their defaults: 0 for ids and
 * counts, false for isVatIncluded, null for most text, an empty list for channels, and the string
 * "false" for paymentModeApplicable, which holds that flag as text rather than a Boolean.
 */
data class Shop (

    @SerializedName("shopId")
    var shopId: Int = 0,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("addressText")
    var addressText: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("phoneNo")
    var phoneNo: String? = null,
    @SerializedName("contactEmail")
    var contactEmail: String? = null,
    @SerializedName("facebookUrl")
    var facebookUrl: String? = null,
    @SerializedName("instagramUrl")
    var instagramUrl: String? = null,
    @SerializedName("linkedinUrl")
    var linkedinUrl: String? = null,
    @SerializedName("country")
    var country: Country? = null,
    @SerializedName("shopUrl")
    var shopUrl: String? = null,
    @SerializedName("expirationDate")
    var expirationDate: String? = null,
    @SerializedName("noOfAppUser")
    var noOfAppUser: Int = 0,
    @SerializedName("subscriptionPlan")
    var subscriptionPlan: Int = 0,
    @SerializedName("currencyHtmlCode")
    var currencyHtmlCode: String? = null,
    @SerializedName("timezoneName")
    var timezoneName: String? = null,
    @SerializedName("isVatIncluded")
    var isVatIncluded: Boolean = false,
    @SerializedName("taxRegistrationNumber")
    var taxRegistrationNumber: String? = null,
    @SerializedName("discountAnyAmountApplicable")
    var discountAnyAmountApplicable: String = "",
    @SerializedName("paymentModeApplicable")
    var paymentModeApplicable: String = "false",
    @SerializedName("customerLoyaltyStatus")
    var customerLoyaltyStatus: Int = 0,
    @SerializedName("channels")
    var channels: List<Channel> = mutableListOf()

)
