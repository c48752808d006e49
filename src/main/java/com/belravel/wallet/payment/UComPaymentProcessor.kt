package com.belravel.wallet.payment

/**
 * Log tag for the uCom payment flow; the callbacks below pass the same text as a literal.
 */
private const val TAG = "uCom"
