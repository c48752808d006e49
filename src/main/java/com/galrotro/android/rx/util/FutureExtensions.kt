/*
 * Turns a Future holding a list into a Single that never completes empty.
 */
package com.galrotro.android.rx.util

import io.reactivex.Maybe
import io.reactivex.Single

import java.util.concurrent.Future

fun <T> Future<List<T>>.createSingleFromListFuture(): Single<List<T>> {
    // Maybe.fromFuture completes empty when the Future yields null, so a null list becomes
    // listOf().
    return Maybe.fromFuture(this)
        .switchIfEmpty(Single.just(listOf()))
}
