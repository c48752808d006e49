package com.belravel.wallet.ui.activityfragment

/**
 * File-private tag, so it does not collide with the other files' TAG in this package.
 */
private const val TAG = "AddPaymentMethod"
