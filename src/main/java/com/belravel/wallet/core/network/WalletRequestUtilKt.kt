/*
 * Log tag shared by the wallet request closures for success and error messages.
 */
@file:JvmName("WalletRequestUtilKt")

package com.belravel.wallet.core.network

internal const val REQUEST_TAG = "WalletRequestUtil"
