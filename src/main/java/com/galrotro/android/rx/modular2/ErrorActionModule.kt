/*
 * Turns a lambda into an error handler, returning whatever Boolean it gives.
 */
package com.galrotro.android.rx.modular2

import com.galrotro.android.rx.modular2.base.ErrorModule

class ErrorActionModule<T> (private val onError: (e: Throwable) -> Boolean) : ErrorModule<T>() {
    override fun onError(e: Throwable) = onError.invoke(e)
}
