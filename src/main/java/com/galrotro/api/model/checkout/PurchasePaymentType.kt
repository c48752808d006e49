/*
 * Lists the payment types an order can use. Each constant keeps its wire string twice: once as the
 * @SerialName that kotlinx.serialization reads and writes, and once as serializedName for code
 * that needs the raw value.
 */
package com.galrotro.api.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The payment type that the user will be using in their order.
 *
 */
@Serializable
enum class PurchasePaymentType(val serializedName: String) {
    @SerialName("creditcard")
    CREDIT_CARD("creditcard"),
    @SerialName("google_wallet")
    GOOGLE_WALLET("google_wallet"),
    @SerialName("android_pay")
    ANDROID_PAY("android_pay"),
    @SerialName("google_pay")
    GOOGLE_PAY("google_pay"),
    @SerialName("braintree_apple_pay")
    BRAINTREE_APPLE_PAY("braintree_apple_pay"),
    @SerialName("apple_pay")
    APPLE_PAY("apple_pay"),
    /**
     * The wire value here differs from the constant name.
     */
    @SerialName("affirm_virtual_card")
    AFFIRM("affirm_virtual_card")
}
