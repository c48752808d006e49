/*
 * Bridges an Operation's LiveData state to a CompletableEmitter: SUCCESS completes, FAILURE
 * errors, and any other state is ignored.
 */
package com.galrotro.android.work

import androidx.lifecycle.Observer
import androidx.work.Operation
import io.reactivex.CompletableEmitter
import io.reactivex.android.MainThreadDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

fun Operation.observeTerminalStates(emitter: CompletableEmitter) {
    val observer = Observer<Operation.State> {
        if (it is Operation.State.SUCCESS) {
            emitter.onComplete()
        } else if (it is Operation.State.FAILURE) {
            // tryOnError drops the error instead of routing it to the global handler if the
            // subscriber already disposed.
            emitter.tryOnError(it.throwable)
        }
    }

    // observeForever must run on the main thread; the MainThreadDisposable likewise removes the
    // observer there on dispose.
    AndroidSchedulers.mainThread().scheduleDirect { state.observeForever(observer) }

    emitter.setDisposable(object : MainThreadDisposable() {
        override fun onDispose() {
            this@observeTerminalStates.state.removeObserver(observer)
        }
    })
}
