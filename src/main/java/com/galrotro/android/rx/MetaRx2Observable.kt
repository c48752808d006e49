/*
 * Forwards a data stream and an error stream to one observer at a time, and any item from the
 * error stream arrives as onError. The observer reference is guarded by this object's monitor.
 * Disposing the returned handle clears the observer and disposes both upstream subscriptions, so
 * subscribe can be called again.
 */
package com.galrotro.android.rx

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * A simple utility to join two Observables and pass events on to a single subscriber
 */
@Deprecated(message = "Prefer using the Repository pattern and something like MvRx's {@link Async} for modeling request streams")
class MetaRx2Observable<T : Any>(
    private val dataSource: Observable<T>,
    private val errorSource: Observable<Throwable>,
) {
    private var observer: Observer<T>? = null
    private var compositeDisposable: CompositeDisposable? = null

    @Synchronized
    fun subscribe(observer: Observer<T>): Disposable {
        // A second subscribe before the first handle is disposed throws IllegalStateException.
        check(this.observer == null) { "Already subscribed to this observable" }
        this.observer = observer
        val d: Disposable = Disposables.fromAction {
            synchronized(this) {
                this.observer = null
            }
            unsubscribe()
        }
        // The action disposable goes into the same composite as both upstream subscriptions, so
        // disposing the returned composite also runs the action that clears the observer.
        compositeDisposable = CompositeDisposable(d, dataSource.subscribe(::onNextPriv, ::onErrorPriv, ::onCompletePriv), errorSource.subscribe(::onErrorPriv))
        return compositeDisposable!!
    }

    private fun onNextPriv(data: T) {
        synchronized(this) {
            // An event that arrives after the observer was cleared tears down the upstream
            // subscriptions instead of being forwarded.
            if (observer != null) {
                observer!!.onNext(data)
            } else {
                unsubscribe()
            }
        }
    }

    private fun onErrorPriv(throwable: Throwable) {
        synchronized(this) {
            if (observer != null) {
                observer!!.onError(throwable)
            } else {
                unsubscribe()
            }
        }
    }

    private fun onCompletePriv() {
        synchronized(this) {
            if (observer != null) {
                observer!!.onComplete()
            } else {
                unsubscribe()
            }
        }
    }

    private fun unsubscribe() {
        compositeDisposable?.dispose()
        compositeDisposable = null
    }
}
