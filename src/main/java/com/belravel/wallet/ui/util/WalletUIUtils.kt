package com.belravel.wallet.ui.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

fun showView(view: View) {
    view.visibility = View.VISIBLE
}

fun hideView(view: View) {
    view.visibility = View.GONE
}

fun setViewInvisible(view: View) {
    view.visibility = View.INVISIBLE
}

@JvmName("showViewOf")
fun View.showView() = showView(this)

@JvmName("hideViewOf")
fun View.hideView() = hideView(this)

@JvmName("setViewInvisibleOf")
fun View.setViewInvisible() = setViewInvisible(this)

/**
 * The amount in the currency's own format ("$12.50" for USD); a null or unknown code formats
 * as USD.
 */
fun formatAmount(amount: BigDecimal, currencyCode: String?): String {
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    format.currency = try {
        Currency.getInstance(currencyCode ?: "USD")
    } catch (e: IllegalArgumentException) {
        Currency.getInstance("USD")
    }
    return format.format(amount)
}

@JvmName("formatAmountOf")
fun BigDecimal.formatAmount(currencyCode: String?): String = formatAmount(this, currencyCode)

/**
 * A discount rate without trailing zeros ("15", "7.5"); callers add the percent sign.
 */
fun formatDiscount(rate: BigDecimal): String = rate.stripTrailingZeros().toPlainString()

@JvmName("formatDiscountOf")
fun BigDecimal.formatDiscount(): String = formatDiscount(this)

fun formatDate(timeMillis: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeMillis))

fun convertDpToPixels(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * "tablet" on a screen at least 600dp wide at its smallest, else "phone"; null without a context.
 */
fun getFormFactor(context: Context?): String? {
    val config: Configuration = context?.resources?.configuration ?: return null
    return if (config.smallestScreenWidthDp >= 600) "tablet" else "phone"
}
