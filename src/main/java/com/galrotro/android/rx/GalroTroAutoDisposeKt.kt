/*
 * Adds an autoDispose extension to each of the five RxJava 2 source types, and all of them work
 * the same way. Each reads androidScope from the given GalroTroAutoDispose and passes it to
 * AutoDispose through as(). That returns a subscribe proxy whose subscriptions are disposed when
 * that scope ends, so callers subscribe on the proxy instead of on the source.
 */
package com.galrotro.android.rx

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.MaybeSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

fun <T : Any> Observable<T>.autoDispose(
    galroTroAutoDispose: GalroTroAutoDispose,
): ObservableSubscribeProxy<T> = this.`as`(AutoDispose.autoDisposable(galroTroAutoDispose.androidScope))

fun <T : Any> Flowable<T>.autoDispose(
    galroTroAutoDispose: GalroTroAutoDispose,
): FlowableSubscribeProxy<T> = this.`as`(AutoDispose.autoDisposable(galroTroAutoDispose.androidScope))

fun <T : Any> Single<T>.autoDispose(
    galroTroAutoDispose: GalroTroAutoDispose,
): SingleSubscribeProxy<T> = this.`as`(AutoDispose.autoDisposable(galroTroAutoDispose.androidScope))

fun <T : Any> Maybe<T>.autoDispose(
    galroTroAutoDispose: GalroTroAutoDispose,
): MaybeSubscribeProxy<T> = this.`as`(AutoDispose.autoDisposable(galroTroAutoDispose.androidScope))

/**
 * Completable carries no item type to infer from, so the converter's type argument is given
 * explicitly.
 */
fun Completable.autoDispose(
    galroTroAutoDispose: GalroTroAutoDispose,
): CompletableSubscribeProxy = this.`as`(AutoDispose.autoDisposable<Any>(galroTroAutoDispose.androidScope))
