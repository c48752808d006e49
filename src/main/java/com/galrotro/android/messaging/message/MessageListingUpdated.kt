package com.galrotro.android.messaging.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Message payload carrying a listing ID. Note: [listingId] is required.
 */
@Serializable
public data class MessageListingUpdated(
    
    @SerialName("listing_id")
    override val listingId: String,
) : MessageListing
