/*
 * Throwable carrying the billing field for which no value was given.
 */
package com.galrotro.android.payment

class MissingBillingEntryException(val type: BillingEntryFieldType) : Throwable()
