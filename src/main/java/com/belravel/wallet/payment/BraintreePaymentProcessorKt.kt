package com.belravel.wallet.payment

/**
 * File-private tag, so it does not collide with the other files' TAG in this package.
 */
private const val TAG = "Braintree"
