package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import com.galrotro.domain.common.model.core.CurrencyCode
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The notes shown under the payout currency choices.
 */
@Parcelize
@Serializable
data class BulkPayoutCurrencyDisclaimerConfig(
    @SerialName("cad_disclaimer_text")
    val cadDisclaimerText: String? = null,
    @SerialName("usd_disclaimer_text")
    val usdDisclaimerText: String? = null,
) : Parcelable {

    /**
     * Null for a currency that has no disclaimer.
     */
    fun getDisclaimerForCurrency(currencyCode: CurrencyCode): String? = when (currencyCode) {
        CurrencyCode.CAD -> cadDisclaimerText
        CurrencyCode.USD -> usdDisclaimerText
        else -> null
    }
}
