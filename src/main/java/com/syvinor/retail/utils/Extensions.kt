/*
 * Number and string helpers: formatting doubles with US-locale symbols so the decimal separator is
 * a dot, rounding to two places, and checking email text against the Android email pattern.
 */
package com.syvinor.retail.utils

import android.util.Patterns

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlin.math.floor

// Whole numbers are shown without a decimal part.
fun Double.toPrettyDouble(): String {
    var str = DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US)).format(this)
    // For 5.0 the string 5.00 loses its trailing zeros and then its dot, giving 5; 5.5 fails the
    // check and stays 5.50.
    if (this == floor(this) && !this.isInfinite()) {
        if (str.contains(".")) {
            str = str.replace("0*$".toRegex(), "")
            str = str.replace("\\.$".toRegex(), "")
        }
    }
    return str
}

fun Double.roundTwoDecimals(): Double {
    return DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(this).toDouble()
}

fun String.isEmailValid() =
    Patterns.EMAIL_ADDRESS.matcher(this).matches()

@JvmName("toPrettyDoubleOf") fun toPrettyDouble(value: Double): String = value.toPrettyDouble()
