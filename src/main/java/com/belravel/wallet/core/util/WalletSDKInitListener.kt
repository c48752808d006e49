/*
 * Callback that reports whether wallet SDK initialization succeeded or failed.
 */
package com.belravel.wallet.core.util

interface WalletSDKInitListener {
    fun onSuccess()
    fun onError()
}
