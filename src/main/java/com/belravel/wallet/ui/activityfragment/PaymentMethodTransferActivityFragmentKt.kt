/*
 * Declares only a file-private log tag for payment method transfer.
 */
package com.belravel.wallet.ui.activityfragment

private const val TAG = "PaymentMethodTransfer"
