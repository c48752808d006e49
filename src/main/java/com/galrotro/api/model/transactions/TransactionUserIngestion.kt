/*
 * Transaction entry decoded under the serial name "user_ingestion"; it carries the ticket
 * ingestion in data, and id defaults to null.
 */
package com.galrotro.api.model.transactions

import com.galrotro.domain.common.model.tickets.ingestions.TicketIngestion
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SerialName("user_ingestion")
data class TransactionUserIngestion(override val id: String? = null, val data: TicketIngestion) : Transaction()
