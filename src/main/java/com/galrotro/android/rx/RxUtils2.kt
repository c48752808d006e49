/*
 * Reads every row of a cursor into a list, lazily on subscription.
 */
package com.galrotro.android.rx

import io.reactivex.Observable

object RxUtils2 {

    @JvmStatic
    fun <T> abstractCursorQuery(
        queryDelegate: QueryDelegate,
        mapper: QueryMapper<T>,
    ): Observable<List<T?>> {
        return Observable.fromCallable {
            val list = mutableListOf<T>()

            // A null cursor, or any exception while reading or mapping, is absorbed by ?. and
            // runCatching, so the stream emits whatever rows were collected, possibly an empty
            // list.
            queryDelegate.invoke()?.runCatching {
                use {
                    if (it.moveToFirst()) {
                        do {
                            list.add(mapper.map(it))
                        } while (it.moveToNext())
                    }
                }
            }

            list
        }
    }
}
