/*
 * Display hints for one payment method: an image URL and tint, plus nullable flags for each action
 * button, all defaulting to false.
 */
package com.belravel.wallet.core.data.paymentmethod

import java.io.Serializable

class PaymentMethodMetaData : Serializable {

    val imageUrl: String? = null
    val imageTintColor: String? = null
    var showActivateButton: Boolean? = false
    var showTransferButton: Boolean? = false
    var showRetractButton: Boolean? = false
    var showDeleteButton: Boolean? = false
    var showAcceptButton: Boolean? = false
    var showAddToWalletButton: Boolean? = false
}
