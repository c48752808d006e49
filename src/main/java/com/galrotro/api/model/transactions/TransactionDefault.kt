package com.galrotro.api.model.transactions

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A transaction of a type this version does not show in detail.
 */
@Parcelize
@Serializable
data class TransactionDefault(override val id: String? = null) : Transaction()
