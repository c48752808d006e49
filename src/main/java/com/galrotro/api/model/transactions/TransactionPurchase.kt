/*
 * A history entry whose "type" is "purchase", wrapping the purchase and parceled by Parcelize.
 */
package com.galrotro.api.model.transactions

import com.galrotro.api.model.checkout.Purchase
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SerialName("purchase")
data class TransactionPurchase(override val id: String? = null, val data: Purchase) : Transaction()
