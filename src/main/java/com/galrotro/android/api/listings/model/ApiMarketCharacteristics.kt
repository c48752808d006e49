/*
 * Holds one market's payment and platform settings from the listings API: a public key string and
 * a set of flags. Each flag maps from a snake_case JSON key through @SerialName and is decoded
 * with BooleanAsIntSerializer. @Parcelize also makes the object Parcelable, so once
 * kotlinx.serialization has decoded it, it can be passed between Android components without
 * parsing the JSON again.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import com.galrotro.android.json.adapter.BooleanAsIntSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ApiMarketCharacteristics(
    @SerialName("android_pay_public_key")
    val androidPayPublicKey: String,
    @SerialName("android_enabled")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isAndroidEnabled: Boolean,
    @SerialName("checkout_only")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isCheckoutOnly: Boolean,
    @SerialName("employee_only")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isEmployeeOnly: Boolean,
    @SerialName("ios_enabled")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isIosEnabled: Boolean,
    @SerialName("is_primary")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isPrimary: Boolean,
    @SerialName("requires_cvv_recache")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isRequiresCvvRecache: Boolean,
    @SerialName("requires_full_billing_address")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isRequiresFullBillingAddress: Boolean,
    @SerialName("supports_android_pay")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isAndroidPaySupported: Boolean,
    @SerialName("supports_apple_pay")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isApplePaySupported: Boolean,
    @SerialName("supports_card_types")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isSupportsCardTypes: Boolean? = null,
    @SerialName("supports_fulfillment")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isSupportsFulfillment: Boolean,
    @SerialName("supports_google_pay")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isSupportsGooglePay: Boolean,
    @SerialName("supports_google_wallet")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isSupportsGoogleWallet: Boolean,
    @SerialName("supports_new_apple_pay")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isSupportsNewApplePay: Boolean,
    @SerialName("web_enabled")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isWebEnabled: Boolean
) : Parcelable
