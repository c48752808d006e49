/*
 * Coil Disposable returned for every enqueued request of the no-op loader; it always reports
 * itself disposed, and dispose does nothing.
 */
package com.galrotro.android.image.noop

import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

internal class NoopDisposable(
    private val imageRequest: ImageRequest
) : Disposable {

    override val isDisposed: Boolean
        get() = true

    /**
     * Each read builds a fresh, already-completed Deferred holding an error result, so awaiting it
     * returns at once.
     */
    override val job: Deferred<ImageResult>
        get() = CompletableDeferred(
            ErrorResult(
                drawable = null,
                request = imageRequest,
                throwable = NotImplementedError()
            )
        )

    override fun dispose() {}
}
