/*
 * Throwable carrying the billing field whose entered value is invalid.
 */
package com.galrotro.android.payment

class InvalidBillingEntryException(val type: BillingEntryFieldType) : Throwable()
