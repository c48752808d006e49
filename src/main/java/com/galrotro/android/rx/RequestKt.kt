/*
 * Emits the first result, or fails with the first error, whichever arrives first.
 */
package com.galrotro.android.rx

import io.reactivex.Observable

fun <T : Any> Request<T>.asObservable() = result()
    .take(1)
    .ambWith(errors().take(1).flatMap { Observable.error(it) })
