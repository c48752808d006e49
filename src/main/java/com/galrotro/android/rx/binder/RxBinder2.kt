/*
 * Keeps Rx requests running across pause and resume by caching each request's output in a
 * ReplaySubject keyed by an integer id. bind takes or allocates an id, stores the subject with its
 * upstream disposable and returns a transformer that subscribes upstream at once. rebind later
 * returns a transformer that replays the cached subject for the same id. Both returned streams end
 * early when the pause-state observable emits, but only termination of the cached stream unbinds
 * the id and completes the StateCallback.
 */
package com.galrotro.android.rx.binder

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.rx.RxUtils
import com.galrotro.android.rx.binder.pause_state.PauseStateCallbackRegistry
import com.galrotro.android.rx.binder.pause_state.paused
import com.galrotro.android.rx.binder.pause_state.toPauseStateObservable2
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.subjects.ReplaySubject
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

@Deprecated(message = "Use a Presenter/ViewModel that is not tied to application lifecycle")
class RxBinder2(
    private val subscribeScheduler: Scheduler,
    private val observeScheduler: Scheduler,
    private val tracker: BinderTracker
) {
    fun main(): Scheduler = observeScheduler
    fun background(): Scheduler = subscribeScheduler

    @Suppress("MemberVisibilityCanBePrivate")
    val boundRequests: MutableMap<Int, Pair<ReplaySubject<*>, AtomicReference<Disposable>>> = ConcurrentHashMap()
    private val currentId = AtomicInteger(0)

    @Suppress("MemberVisibilityCanBePrivate")
    fun getNextRequestId(): Int {
        // Ids start at 1, so they differ from StateCallback.ID_NONE until the counter wraps past
        // Int.MAX_VALUE.
        return currentId.incrementAndGet()
    }

    fun <T : Any> bind(
        pauseStateCallbackRegistry: PauseStateCallbackRegistry,
        stateCallback: StateCallback
    ): ObservableTransformer<T, T> {
        return bind(getNextRequestId(), pauseStateCallbackRegistry, stateCallback)
    }

    fun <T : Any> rebind(
        id: Int,
        pauseStateCallbackRegistry: PauseStateCallbackRegistry,
        stateCallback: StateCallback
    ): ObservableTransformer<T, T> {
        // The cached subject is looked up now, when the transformer is built; a missing id is not
        // an error here, because RebindTransformer then falls back to the composed upstream.
        // Unlike bind, this neither notifies the tracker nor calls idAvailable.
        return RebindTransformer(
            id,
            getCachedObservable(id),
            pauseStateCallbackRegistry,
            stateCallback,
            this
        )
    }

    fun <T : Any> bind(
        id: Int,
        pauseStateCallbackRegistry: PauseStateCallbackRegistry,
        stateCallback: StateCallback
    ): ObservableTransformer<T, T> {
        tracker.onBind(id)

        val outerObservable = ReplaySubject.create<T>()
        // Binding the same id again replaces the earlier entry, and the AtomicReference stays
        // empty until the transformer is applied.
        val requestPair = Pair(outerObservable, AtomicReference<Disposable>()).also {
            boundRequests[id] = it
        }
        // The callback receives its id before the transformer exists, so onIdAvailable runs even
        // if the transformer is never composed.
        stateCallback.idAvailable(id)
        return BindingTransformer(
            id,
            pauseStateCallbackRegistry,
            outerObservable,
            this,
            stateCallback,
            requestPair.second
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getCachedObservable(id: Int): Observable<T> {
        // A missing id yields an error stream of RxBinderRequestNotFoundException rather than
        // null, and both rebind paths test for that type.
        return boundRequests[id]
            ?.first
            ?.let {
                (it as? Observable<T>)
                    ?: Observable.error(IllegalArgumentException("Observable $it for id $id didn't match desired type"))
            }
            ?: Observable.error(RxBinderRequestNotFoundException(id))
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun unbind(stateCallback: StateCallback) {
        // The callback's own id field is used, so it must still hold the bound id; complete then
        // resets it to ID_NONE.
        unbind(stateCallback.id)
        stateCallback.complete()
    }

    fun onStateCallbackLost(id: Int) {
        // The tracker must hear of the lost callback before unbind, because a logging tracker
        // drops its recorded stack in onUnbind.
        tracker.onStateCallbackLost(id)
        unbind(id)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun unbind(id: Int) {
        tracker.onUnbind(id)
        // Only forgets the request; its upstream subscription keeps running until it is disposed
        // through unsubscribe.
        boundRequests.remove(id)
    }

    @Deprecated(
        message = "",
        level = DeprecationLevel.WARNING
    )
    fun <T> schedule() =
        ObservableTransformer<T, T> { observable ->
            observable
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
        }

    @Deprecated(
        message = "",
        level = DeprecationLevel.WARNING
    )
    @Suppress("unused")
    fun scheduleCompletable() =
        CompletableTransformer { observable ->
            observable
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
        }

    /**
     * Unbinds the request and disposes its upstream subscription.
     */
    @Suppress("unused")
    fun unsubscribe(id: Int) {
        // The entry must be read before unbind removes it, or its disposable could no longer be
        // reached.
        val requestPair = boundRequests[id]

        unbind(id)

        if (requestPair != null) {
            val disposable = requestPair.second.get()
            RxUtils.safeDispose(disposable)
        }
    }

    /**
     * Unbinds the request, disposes its upstream subscription and completes the callback.
     */
    @Suppress("unused")
    fun unsubscribe(stateCallback: StateCallback) {
        unsubscribe(stateCallback.id)
        stateCallback.complete()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    abstract class StateCallback {
        companion object {
            const val ID_NONE = -1
        }

        /**
         * Returns the id for the bound Rx request or -1 if a request id has not yet been specified or the binder
         * transformer has been disposed already.
         */
        @JvmField
        var id: Int = ID_NONE

        /**
         * The id for the bound Rx request will be populated at this point. Perform any operations on the binder
         * in this method.
         */
        abstract fun onIdAvailable(id: Int)

        /**
         * This callback will be called when the RxBinder context has unsubscribed the request and this callback holder
         * may be disposed at any time. Perform any operations on the binder in this method.
         */
        abstract fun onComplete()

        fun idAvailable(id: Int) {
            // The id is stored before onIdAvailable so the callback can already read this.id.
            this.id = id
            onIdAvailable(id)
        }

        fun complete() {
            // Resetting first means onComplete sees ID_NONE, and isNotNone on a holder becomes
            // false.
            id = ID_NONE
            onComplete()
        }
    }

    /**
     * Utility class to support passing a RxBinder request id across Android components
     */
    class StateCallbackIdHolder() : StateCallback(), Parcelable {
        private constructor(parcel: Parcel) : this() {
            // Only the id crosses the parcel, so a restored holder can pass it to rebind even
            // though no request callbacks travel with it.
            id = parcel.readInt()
        }

        override fun onIdAvailable(id: Int) = Unit
        override fun onComplete() = Unit

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StateCallbackIdHolder> =
                object : Parcelable.Creator<StateCallbackIdHolder> {
                    override fun createFromParcel(source: Parcel): StateCallbackIdHolder = StateCallbackIdHolder(
                        source
                    )

                    override fun newArray(size: Int): Array<StateCallbackIdHolder?> = arrayOfNulls(size)
                }
        }
    }

    private class BindingTransformer<T : Any> constructor(
        private val id: Int,
        pauseStateCallbackRegistry: PauseStateCallbackRegistry,
        private val replaySubject: ReplaySubject<T>,
        private val rxBinder: RxBinder2,
        stateCallback: StateCallback,
        private val subscriptionReference: AtomicReference<Disposable>
    ) : ObservableTransformer<T, T> {
        private val pauseStateObservable = pauseStateCallbackRegistry
            .toPauseStateObservable2()
            .paused()

        /**
         * Held weakly so that the binding does not keep the callback's owner alive; if the
         * callback has been collected, termination is reported through onStateCallbackLost instead
         * of unbind.
         */
        private val stateCallback = WeakReference(stateCallback)

        override fun apply(observable: Observable<T>): Observable<T> {
            // Subscribing here, in apply, starts the upstream request as soon as the transformer
            // is composed, whether or not anything subscribes downstream; the ReplaySubject then
            // keeps every item and terminal event for later subscribers.
            subscriptionReference.set(
                observable
                    .subscribe(
                        { next ->
                            replaySubject.onNext(next)
                        },
                        { throwable ->
                            replaySubject.onError(throwable)
                        },
                        {
                            replaySubject.onComplete()
                        }
                    )
            )

            return replaySubject
                .doOnTerminate {
                    // Runs only when the cached stream itself completes or errors, which releases
                    // the id; stopping through takeUntil on pause does not reach this callback, so
                    // the entry survives for rebind.
                    val stateCallback = this.stateCallback.get()

                    if (stateCallback != null) {
                        rxBinder.unbind(stateCallback)
                        this.stateCallback.clear()
                    } else {
                        rxBinder.onStateCallbackLost(id)
                    }
                }
                .takeUntil(pauseStateObservable)
                .doOnDispose {
                    // Disposing downstream drops only the callback reference; the upstream
                    // subscription and the map entry remain.
                    stateCallback.clear()
                }
        }
    }

    internal class RebindTransformer<T : Any> constructor(
        private val id: Int,
        @Suppress("MemberVisibilityCanBePrivate")
        private val previouslyBoundObservable: Observable<T>,
        pauseStateCallbackRegistry: PauseStateCallbackRegistry,
        stateCallback: StateCallback,
        private val rxBinder: RxBinder2
    ) : ObservableTransformer<T, T> {
        private val pauseStateObservable = pauseStateCallbackRegistry
            .toPauseStateObservable2()
            .paused()

        private val stateCallback = WeakReference(stateCallback)

        override fun apply(input: Observable<T>): Observable<T> {
            return previouslyBoundObservable
                .onErrorResumeNext(Function { t ->
                    if (t is RxBinderRequestNotFoundException) {
                        input
                    } else {
                        Observable.error(t)
                    }
                })
                .doOnTerminate {
                    // It is the callback's id field that gets unbound, and rebind never sets it,
                    // so the caller must pass a callback that already holds this id.
                    val stateCallback = this.stateCallback.get()

                    if (stateCallback != null) {
                        rxBinder.unbind(stateCallback)
                        this.stateCallback.clear()
                    } else {
                        rxBinder.onStateCallbackLost(id)
                    }
                }
                .takeUntil(pauseStateObservable)
                .doOnDispose {
                    stateCallback.clear()
                }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    interface BinderTracker {
        companion object {
            /**
             * Used when no tracking is wanted; every event is ignored.
             */
            val NOOP = object :
                BinderTracker {
                override fun onBind(id: Int) = Unit
                override fun onUnbind(id: Int) = Unit
                override fun onStateCallbackLost(id: Int) = Unit
            }
        }

        fun onBind(id: Int)
        fun onUnbind(id: Int)

        /**
         * Called when a bound stream terminates after its state callback was already released
         * without an unbind call.
         */
        fun onStateCallbackLost(id: Int)
    }
}
