package com.galrotro.android.rx.binder

import androidx.lifecycle.LifecycleOwner
import com.galrotro.android.rx.binder.pause_state.getPauseStateCallbackRegistry
import com.galrotro.android.rx.binder.pause_state.resumedObservable2
import io.reactivex.Observable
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
        // take(1) limits this to the first resume; later resumes do not re-subscribe to the
        // observable.
        return lifecycleOwner
            .getPauseStateCallbackRegistry()
            .resumedObservable2()
            .take(1)
            .flatMap {
                // The observable is only subscribed once resumed; if the owner never resumes,
                // nothing is emitted.
                observable
            }
    }
}
