package com.galrotro.android.view.paymentcard.util

/**
 * Thrown when the payment card view is read while [field] holds a value that is not valid.
 */
class InvalidPaymentEntryException(val field: PaymentEntryField) : Exception("Invalid payment entry: $field")
