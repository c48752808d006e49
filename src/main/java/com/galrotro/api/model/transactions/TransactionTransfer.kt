/*
 * Transaction entry decoded under the serial name "transfer"; it carries the transfer in data, and
 * id defaults to null.
 */
package com.galrotro.api.model.transactions

import com.galrotro.domain.common.model.transfers.Transfer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SerialName("transfer")
data class TransactionTransfer(override val id: String? = null, val data: Transfer) : Transaction()
