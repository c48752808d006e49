/*
 * Shared disposable that always reports disposed; dispose does nothing.
 */
package com.galrotro.android.image.noop

import com.galrotro.android.image.core.SgImageLoader

internal object NoopSgDisposable : SgImageLoader.Disposable {
    override val isDisposed: Boolean
        get() = true

    override fun dispose() {}
}
