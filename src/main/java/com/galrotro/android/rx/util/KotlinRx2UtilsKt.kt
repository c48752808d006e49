/*
 * Extension helpers for RxJava 2 streams, RxRelay BehaviorRelays, Arrow Option/Either and
 * AutoDispose scopes. Each helper stands alone: relay helpers read the relay's current value
 * before pushing a new one, while stream helpers build operator chains. The smartDisposeForScope
 * pair ends a subscription at whichever comes first: the extra source emitting or the AutoDispose
 * scope ending.
 */
package com.galrotro.android.rx.util

import android.util.Log

import arrow.core.Either
import arrow.core.Option
import arrow.core.Some
import arrow.core.None
import arrow.core.left
import arrow.core.right

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.Logger
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.MaybeSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.ScopeProvider

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors

fun <T : Any, O : Any> Single<T>.pairWith(other: O) = map { it to other }

fun <T : Any, O : Any> Observable<T>.pairWith(other: O) = map { it to other }

inline fun <reified R : Any> Observable<*>.ofType(): Observable<R> = ofType(R::class.java)

/**
 * None values are dropped, and each Some is unwrapped to its t through an unchecked cast.
 */
fun <T> Observable<Option<T>>.filterSome(): Observable<T> = ofType(Some::class.java).map { it.t as T }

inline fun <T : Any> BehaviorRelay<T>.setOrUpdateValue(default: T, crossinline update: (T) -> T) {
    // An empty relay receives default; otherwise update is applied to the current value. The
    // hasValue check guards the non-null assertion.
    accept(if (hasValue()) update(value!!) else default)
}

// Emits (current, previous) pairs, starting from the (null, null) seed.
fun <T : Any> Observable<T>.withPrevious(): Observable<Pair<T?, T?>> {
    // scan also emits the seed first, so inputs 1, 2 produce (null, null), (1, null), (2, 1).
    return scan(Pair<T?, T?>(null, null)) { previous: Pair<T?, T?>, current: T -> Pair(current, previous.first) }
}

fun <T : Any> BehaviorRelay<T>.update(updateFunc: (T) -> T) {
    // Unlike setOrUpdateValue, this does nothing while the relay holds no value.
    value?.let { accept(updateFunc(it)) }
}

fun <T> BehaviorRelay<T>.skipCachedItem(): Observable<T> {
    // hasValue is checked when this is called, not at subscription, so a value set later is
    // replayed rather than skipped.
    return if (hasValue()) skip(1) else this
}

inline fun <reified T, reified O> Observable<T>.combineLatest(otherSource: Observable<O>): Observable<Pair<T, O>> {
    // Nothing is emitted until both sources have emitted once. Results are cast by list position.
    return Observable.combineLatest(
        listOf(
            this,
            otherSource
        )
    ) { array: Array<Any> -> array[0] as T to array[1] as O }
}

inline fun <reified T, reified O1, reified O2> Observable<T>.combineLatest(otherSourceOne: Observable<O1>, otherSourceTwo: Observable<O2>): Observable<Triple<T, O1, O2>> {
    return Observable.combineLatest(
        listOf(
            this,
            otherSourceOne,
            otherSourceTwo
        )
    ) { array: Array<Any> -> Triple(array[0] as T, array[1] as O1, array[2] as O2) }
}

/**
 * Errors turn into Left, so the returned Single never signals onError.
 */
fun <T : Any> Single<T>.toEither(): Single<Either<Throwable, T>> = map { it.right() as Either<Throwable, T> }
    .onErrorReturn { it.left() }

fun singleThreadedScheduler(name: String): Scheduler =
    Schedulers.from(Executors.newSingleThreadScheduledExecutor { r -> Thread(r, name) })

fun CompositeDisposable.hasDisposables(): Boolean {
    return this.size() > 0
}

inline fun <T> Maybe<T>.smartDisposeForScope(
    maybeSource: MaybeSource<*>,
    scopeProvider: ScopeProvider,
    scheduler: Scheduler = AndroidSchedulers.mainThread()
): MaybeSubscribeProxy<T> {
    return this
        .observeOn(scheduler)
        .takeUntil(maybeSource)
        .`as`(AutoDispose.autoDisposable(scopeProvider))
}

inline fun <T> Observable<T>.smartDisposeForScope(
    observableSource: ObservableSource<*>,
    scopeProvider: ScopeProvider,
    scheduler: Scheduler = AndroidSchedulers.mainThread()
): ObservableSubscribeProxy<T> {
    return this
        .observeOn(scheduler)
        .takeUntil(observableSource)
        .`as`(AutoDispose.autoDisposable(scopeProvider))
}

fun <T> Observable<T>.debugLogEach(tag: String, logger: Logger, message: (T) -> String): Observable<T> {
    // isLoggable is checked once when the chain is built, not for each item.
    return if (logger.isLoggable(Log.DEBUG)) doOnNext { logger.d(tag, message(it)) } else this
}

fun <T, R> Observable<Option<T>>.fold(ifEmpty: () -> R, ifSome: (T) -> R): Observable<R> {
    return map {
        when (it) {
            is None -> ifEmpty()
            is Some -> ifSome(it.t)
        }
    }
}
