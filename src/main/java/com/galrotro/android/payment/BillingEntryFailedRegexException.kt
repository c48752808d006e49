/*
 * Throwable naming the billing entry field type that failed, with an error message.
 */
package com.galrotro.android.payment

class BillingEntryFailedRegexException(val type: BillingEntryFieldType, val errorMessage: String) : Throwable()
