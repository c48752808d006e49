/*
 * Combiner that flattens the latest iterable from each combined source into one list and returns
 * it as R. For example, [[a, b], [c]] becomes [a, b, c].
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import io.reactivex.functions.Function

class BuzzfeedInternalControllerImplInvokeInlinedCombineLatestClosure4x1<T : Any, R : Any> : Function<Array<Any>, R> {
    override fun apply(latest: Array<Any>): R {
        @Suppress("UNCHECKED_CAST")
        val lists = latest.asList().map { element -> element as T } as List<Iterable<Any?>>
        val result = lists.flatten()

        @Suppress("UNCHECKED_CAST")
        return result as R
    }
}
