/*
 * A history entry whose "type" is "listing", holding the listing; its id may be null.
 */
package com.galrotro.api.model.transactions

import com.galrotro.domain.common.model.listing.MarketplaceListing
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SerialName("listing")
data class TransactionListing(override val id: String? = null, val data: MarketplaceListing) : Transaction()
