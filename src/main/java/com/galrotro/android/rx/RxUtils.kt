/*
 * Disposable checks that accept null, plus a one-row cursor query wrapped as an Observable.
 */
package com.galrotro.android.rx

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

object RxUtils {

    /**
     * Returns true only when this call did the disposing; null or already-disposed input does
     * nothing and returns false.
     */
    fun safeDispose(disposable: Disposable?): Boolean {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
            return true
        }
        return false
    }

    fun isNotDisposed(disposable: Disposable?): Boolean {
        return disposable != null && !disposable.isDisposed
    }

    fun <T> singleAbstractCursorQuery(
        queryDelegate: QueryDelegate,
        mapper: QueryMapper<T>,
    ): Observable<T?> {
        // fromCallable runs the query on subscribe, and a null result completes without an item,
        // so a cursor with no rows gives an empty Observable. A null cursor fails the stream at
        // the !!.
        return Maybe.fromCallable<T?> {
            queryDelegate.invoke().use {
                if (it!!.moveToFirst()) {
                    mapper.map(it)
                } else {
                    // An empty cursor completes with no item; the cursor is closed either way by use.
                    null
                }
            }
        }.toObservable()
    }
}
