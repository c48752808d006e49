/*
 * Ignores the String? it is given and returns TransactionDefault's serializer, so a Transaction is
 * always decoded as TransactionDefault.
 */
package com.galrotro.android.json

import com.galrotro.api.model.transactions.Transaction
import com.galrotro.api.model.transactions.TransactionDefault
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x2x1 :
    (String?) -> DeserializationStrategy<Transaction> by { TransactionDefault.serializer() }
