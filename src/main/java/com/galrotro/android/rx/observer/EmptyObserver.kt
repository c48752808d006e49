package com.galrotro.android.rx.observer

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * No-op observer; subclasses override only the callbacks they need, and errors are otherwise
 * silently dropped.
 */
open class EmptyObserver<T : Any> : Observer<T> {

  override fun onSubscribe(d: Disposable) {
    // Default implementation does nothing
  }

  override fun onError(e: Throwable) {
    // Default implementation does nothing
  }

  override fun onNext(t: T) {
    // Default implementation does nothing
  }

  override fun onComplete() {
    // Default implementation does nothing
  }
}
