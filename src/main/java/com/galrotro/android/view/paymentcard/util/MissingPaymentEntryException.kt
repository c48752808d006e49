package com.galrotro.android.view.paymentcard.util

/**
 * Thrown when the payment card view is read while [field] is still empty.
 */
class MissingPaymentEntryException(val field: PaymentEntryField) : Exception("Missing payment entry: $field")
