/*
 * A single-method callback that fills in a TransferRequestBuilder passed to it.
 */
package com.galrotro.domain.common.model.transfers

fun interface TransferRequestVisitor {
    fun populate(request: TransferRequestBuilder)
}
