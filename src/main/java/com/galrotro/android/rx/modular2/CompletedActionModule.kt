/*
 * Turns a lambda into a completion handler, returning whatever Boolean it gives.
 */
package com.galrotro.android.rx.modular2

import com.galrotro.android.rx.modular2.base.CompletedModule

class CompletedActionModule<T> (private val onCompleted: () -> Boolean) : CompletedModule<T>() {
    override fun onCompleted() = onCompleted.invoke()
}
