package com.galrotro.android.mvp.presenter

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.galrotro.android.mvp.view.UIView
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference

/**
 * A [Relay] that queues any events emitted before a consumer is subscribed
 */
class UnicastQueuedPublishRelay<T : UIView> private constructor(
    private val backingObservable: ObservableSource<Consumer<T>>,
    private val state: State<T>
) : Relay<Consumer<T>>() {

    /**
     * While the single observer is attached, actions go straight through; otherwise they wait in
     * the queue and are replayed in order to the next subscriber, so nothing emitted early is
     * dropped.
     */
    override fun accept(consumer: Consumer<T>) {
        if (hasObservers()) {
            state.actionRelay.accept(consumer)
        } else {
            state.queuedActions.add(consumer)
        }
    }

    /**
     * Subscription goes through the backing source, which enforces the single-subscriber rule and
     * drains the queue before live events.
     */
    override fun subscribeActual(observer: Observer<in Consumer<T>>) {
        backingObservable.subscribe(observer)
    }

    override fun hasObservers(): Boolean = state.actionRelay.hasObservers()

    /**
     * Holds the internal state for events
     */
    private class State<T : UIView> {
        /**
         * Queue of actions to emit to the first consumer that subscribes
         */
        val queuedActions: ConcurrentLinkedQueue<Consumer<T>> = ConcurrentLinkedQueue()

        /**
         * [PublishRelay] that is backing the unicast relay
         */
        val actionRelay: PublishRelay<Consumer<T>> = PublishRelay.create()
    }

    companion object {
        /**
         * Mimics the [Queue.forEach] behavior, but removes each value before supplying to
         * [action] so no remaining values are left in the queue after iteration
         */
        private inline fun <T> Queue<T>.forEachRemovedUntilEmpty(action: (T) -> Unit) {
            // Polling removes each element as it is delivered, so a later subscriber never sees an
            // action twice; a null poll from a concurrent drain is skipped.
            while (!isEmpty()) {
                poll()?.let(action)
            }
        }

        /**
         * Creates a new [UnicastQueuedPublishRelay]
         */
        @JvmStatic
        fun <T : UIView> create(): UnicastQueuedPublishRelay<T> {
            val state = State<T>()

            val backingObservable = ObservableSource<Consumer<T>> { subscriber ->
                if (state.actionRelay.hasObservers()) {
                    // A second concurrent subscriber is rejected with an error instead of sharing
                    // or splitting events.
                    subscriber.onError(IllegalStateException("Only a single subscriber is allowed"))
                } else {
                    val subRef = AtomicReference<Disposable>()

                    // Set a disposable that allows canceling the action relay subscription even
                    // if we haven't subscribed to it yet (but plan to shortly)
                    val disposable = object : Disposable {
                        // Until the relay subscription is stored, dispose does nothing and
                        // isDisposed reports false.
                        override fun dispose() {
                            subRef.get()?.dispose()
                        }

                        override fun isDisposed(): Boolean = subRef.get()?.isDisposed ?: false
                    }
                    // onSubscribe must come before any onNext, so the disposable is handed over
                    // before the queue is drained.
                    subscriber.onSubscribe(disposable)

                    // Emit previously stored actions
                    state.queuedActions.forEachRemovedUntilEmpty { subscriber.onNext(it) }

                    // Store the subscription for canceling later
                    subRef.set(state.actionRelay.subscribe(subscriber::onNext))
                }
            }

            return UnicastQueuedPublishRelay(backingObservable, state)
        }
    }
}
