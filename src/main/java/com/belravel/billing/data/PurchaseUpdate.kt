package com.belravel.billing.data

/** The request body that reports a store purchase's receipt to the server. */
data class PurchaseUpdate(
    val receiptInfo: ReceiptInfo
)
