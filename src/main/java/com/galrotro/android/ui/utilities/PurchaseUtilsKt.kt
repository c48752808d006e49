/*
 * Maps a nullable payment card type to a drawable resource ID and to a string resource ID used as
 * a content description. A null type falls back to a generic unknown-card icon and the card
 * information hint.
 */
@file:JvmName("PurchaseUtilsKt")

package com.galrotro.android.ui.utilities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galrotro.android.ui.R
import com.galrotro.api.model.checkout.PaymentMethodCardType

@DrawableRes
fun PaymentMethodCardType?.toCardDrawableResId(): Int {
    // There is no else branch, so a new card type stops this when from compiling until it is
    // mapped.
    return when (this) {
        null -> R.drawable.sg_ic_card_unknown_small
        PaymentMethodCardType.MASTERCARD -> R.drawable.sg_card_mastercard
        PaymentMethodCardType.VISA -> R.drawable.sg_card_visa
        PaymentMethodCardType.AMERICAN_EXPRESS -> R.drawable.sg_card_amex
        PaymentMethodCardType.DISCOVER -> R.drawable.sg_card_discover
    }
}

@get:StringRes
val PaymentMethodCardType?.contentDescription: Int
    get() {
        return when (this) {
            null -> R.string.sg_hint_card_information
            PaymentMethodCardType.MASTERCARD -> R.string.mastercard
            PaymentMethodCardType.VISA -> R.string.visa
            PaymentMethodCardType.AMERICAN_EXPRESS -> R.string.american_express
            PaymentMethodCardType.DISCOVER -> R.string.discover
        }
    }
