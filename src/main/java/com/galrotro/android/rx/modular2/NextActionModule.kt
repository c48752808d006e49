/*
 * Turns a lambda into an onNext handler, returning whatever Boolean it gives.
 */
package com.galrotro.android.rx.modular2

import com.galrotro.android.rx.modular2.base.NextModule

class NextActionModule<T> (private val onNext: (t: T) -> Boolean) : NextModule<T>() {
    override fun onNext(t: T) = onNext.invoke(t)
}
