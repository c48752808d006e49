/*
 * Transaction entry decoded under the serial name "third_party_fulfillment"; it carries the
 * fulfillment in data, and id defaults to null.
 */
package com.galrotro.api.model.transactions

import com.galrotro.api.model.tickets.ThirdPartyFulfillment
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SerialName("third_party_fulfillment")
data class TransactionThirdParty(override val id: String? = null, val data: ThirdPartyFulfillment) : Transaction()
