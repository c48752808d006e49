/*
 * Adapts RxBinder2 to AndroidX lifecycle owners and fragments through their pause-state callback
 * registry, and adds a helper that defers a stream until the first resume. The LifecycleOwner
 * rebind turns a holder without an id, or an id the binder no longer has, into an empty stream.
 */
package com.galrotro.android.rx.binder

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galrotro.android.rx.binder.pause_state.pauseStateCallbackRegistry
import com.galrotro.android.rx.binder.pause_state.resumedObservable2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import kotlin.jvm.JvmStatic

object RxBinders {
    /**
     * @return An Rx chain which will emit the resultant values from [observable] the first time the activity/fragment
     *         is in the resumed state.
     */
    @JvmStatic
    fun <T : Any> getObservableOnFirstResume2(
        lifecycleOwner: LifecycleOwner,
        observable: Observable<T>
    ): Observable<T> {
        return lifecycleOwner
            .pauseStateCallbackRegistry
            .resumedObservable2()
            .take(1)
            .flatMap {
                observable
            }
    }
}

fun RxBinder2.StateCallbackIdHolder.isNotNone(): Boolean {
    return this.id != RxBinder2.StateCallback.ID_NONE
}

fun <T : Any> RxBinder2.rebind(
    lifecycleOwner: LifecycleOwner,
    stateCallbackIdHolder: RxBinder2.StateCallbackIdHolder
): Observable<T> {
    // A holder still at ID_NONE gets an empty stream without touching the binder.
    return if (stateCallbackIdHolder.id != RxBinder2.StateCallback.ID_NONE) {
        // This stream serves only as the fallback input of RebindTransformer. If id 5 is still
        // bound, the transformer replays its own cached subject for 5 and ignores this stream. If
        // 5 is gone, the not-found error here becomes empty, so the result completes and the
        // holder is unbound.
        getCachedObservable<T>(stateCallbackIdHolder.id)
            // A request the binder no longer knows about simply completes
            .onErrorResumeNext { t: Throwable ->
                if (t is RxBinderRequestNotFoundException) {
                    Observable.empty()
                } else {
                    Observable.error(t)
                }
            }
            .compose(
                rebind(
                    stateCallbackIdHolder.id,
                    lifecycleOwner.pauseStateCallbackRegistry,
                    stateCallbackIdHolder
                )
            )
    } else {
        Observable.empty()
    }
}

fun <T : Any> RxBinder2.bind(fragment: Fragment, stateCallback: RxBinder2.StateCallback): ObservableTransformer<T, T> {
    return bind(fragment.pauseStateCallbackRegistry, stateCallback)
}

fun <T : Any> RxBinder2.rebind(
    id: Int,
    fragment: Fragment,
    stateCallback: RxBinder2.StateCallback
): ObservableTransformer<T, T> {
    return rebind(id, fragment.pauseStateCallbackRegistry, stateCallback)
}
