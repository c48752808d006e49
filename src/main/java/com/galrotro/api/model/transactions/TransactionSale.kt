/*
 * A history entry whose "type" is "sale", wrapping the sale, with an id that defaults to null.
 */
package com.galrotro.api.model.transactions

import com.galrotro.domain.common.model.listing.Sale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SerialName("sale")
data class TransactionSale(override val id: String? = null, val data: Sale) : Transaction()
