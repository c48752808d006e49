/*
 * Runs a Single each time execute() is called and exposes its latest value, latest error and
 * request state as replaying relays. execute() pushes a timestamp into trigger, and the stream
 * built in initStream switches to a fresh run of source on requestScheduler. That run writes
 * state, errors and results into the *Publisher relays. initPublishers forwards those onto
 * publishScheduler into the relays callers observe. Both wirings happen in init, so they are
 * subscribed before any execute() call.
 */
package com.galrotro.android.rx

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.api.model.request.RequestState
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

@Deprecated("Prefer using the Repository pattern instead of wrapping a Call with this")
class RequestImpl<T : Any>(
    private val source: Single<T>,
    private val requestScheduler: Scheduler,
    private val publishScheduler: Scheduler
) : Request<T> {

    /**
     * Only signals execute() calls; the timestamp is never read downstream.
     */
    private val trigger: PublishRelay<Long> = PublishRelay.create()
    private val result: BehaviorRelay<T> = BehaviorRelay.create()
    /**
     * Written from the request thread; the forwarding in initPublishers moves each value onto
     * publishScheduler before it reaches result.
     */
    private val resultPublisher: BehaviorRelay<T> = BehaviorRelay.create()
    private val errors: BehaviorRelay<Throwable> = BehaviorRelay.create()
    private val errorsPublisher: BehaviorRelay<Throwable> = BehaviorRelay.create()
    /**
     * Starts at NONE, so observers get a state even before the first execute().
     */
    private val requestState: BehaviorRelay<RequestState> = BehaviorRelay.createDefault(RequestState.NONE)
    private val requestStatePublisher: BehaviorRelay<RequestState> = BehaviorRelay.create()

    init {
        initPublishers()
        initStream()
    }

    private fun initPublishers() {
        requestStatePublisher.observeOn(publishScheduler).subscribe(requestState)
        errorsPublisher.observeOn(publishScheduler).subscribe(errors)
        resultPublisher.observeOn(publishScheduler).subscribe(result)
    }

    override fun execute() {
        trigger.accept(System.currentTimeMillis())
    }

    override fun result(): Observable<T> = result

    override fun errors(): Observable<Throwable> = errors

    override fun requestState(): Observable<RequestState> = requestState

    override fun hasResult(): Boolean = result.hasValue()

    private fun initStream() {
        // A new trigger cancels any request still in flight
        trigger.switchMap {
            // NONE is published before switching to requestScheduler, so the state resets before
            // IN_FLIGHT is reported.
            Observable.just(it)
                .doOnNext { requestStatePublisher.accept(RequestState.NONE) }
                .observeOn(requestScheduler)
                .doOnNext { requestStatePublisher.accept(RequestState.IN_FLIGHT) }
                .flatMap {
                    // After an error is reported it is replaced by an empty stream, which keeps
                    // the outer trigger stream alive so later execute() calls still run.
                    source.toObservable()
                        .doOnNext { requestStatePublisher.accept(RequestState.COMPLETE) }
                        .doOnError {
                            errorsPublisher.accept(it)
                            requestStatePublisher.accept(RequestState.ERROR)
                        }
                        .onErrorResumeNext(Observable.empty())
                }
        }
            .doOnNext(resultPublisher)
            .subscribe()
    }
}
