package com.galrotro.api.model.transactions

import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * One entry of the user's transaction history (a purchase, listing, sale, transfer...), decoded by
 * its "type"; a type this version does not know decodes as TransactionDefault (see the shared Json
 * configuration).
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class Transaction : Parcelable {
    abstract val id: String?
}
