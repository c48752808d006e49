/*
 * Logs each event of an Observable under the given tag while passing items through unchanged.
 * Completion, subscription and items go to verbose level, and errors go to error level with the
 * throwable attached. doOnEach only observes, so the stream's items and timing are not altered.
 */
package com.galrotro.android.rx

import com.galrotro.android.contract.Logger
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

@Deprecated(
    message = "Prefer using the GalroTroSubscriber modular infrastructure",
)
class Rx2LoggerTransformer<T : Any>(private val tag: String, private val logger: Logger) : ObservableTransformer<T, T> {

    override fun apply(observable: Observable<T>): ObservableSource<T> {
        return observable.doOnEach(object : Observer<T> {
            override fun onComplete() {
                logger.v(tag, "onComplete()")
            }

            override fun onSubscribe(d: Disposable) {
                logger.v(tag, "onSubscribe()")
            }

            override fun onNext(t: T) {
                // Each item is logged through its toString inside the message.
                logger.v(tag, "onNext(t: $t)")
            }

            override fun onError(e: Throwable) {
                logger.e(tag, "onError(e)", e)
            }
        })
    }
}
