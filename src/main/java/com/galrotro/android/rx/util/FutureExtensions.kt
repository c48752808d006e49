package com.galrotro.android.rx.util

import io.reactivex.Maybe
import io.reactivex.Single

import java.util.concurrent.Future

/**
 * If the future returns null, the result is an empty list instead of an error.
 */
fun <T> createSingleFromListFuture(future: Future<List<T>>): Single<List<T>> {
    return Maybe.fromFuture(future)
        .switchIfEmpty(Single.just(listOf()))
}
