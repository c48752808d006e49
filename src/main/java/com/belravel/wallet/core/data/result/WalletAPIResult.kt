/*
 * Sealed result: Success carries non-null data and Error carries an ErrorResponse; toString shows
 * which case holds what.
 */
package com.belravel.wallet.core.data.result

sealed class WalletAPIResult<out T> {

    data class Success<out T : Any>(val data: T) : WalletAPIResult<T>()
    data class Error(val error: ErrorResponse) : WalletAPIResult<ErrorResponse>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[error=$error]"
        }
    }
}
