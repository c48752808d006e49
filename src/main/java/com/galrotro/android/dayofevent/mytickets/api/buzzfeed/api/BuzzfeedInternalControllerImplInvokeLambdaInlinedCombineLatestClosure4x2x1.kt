/*
 * Combiner that collects the latest value of each combined source into a new list, in source
 * order, and returns it as R. Elements are kept as they are, without flattening.
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import io.reactivex.functions.Function

class BuzzfeedInternalControllerImplInvokeLambdaInlinedCombineLatestClosure4x2x1<T : Any, R : Any> : Function<Array<Any>, R> {
    override fun apply(latest: Array<Any>): R {
        @Suppress("UNCHECKED_CAST")
        val lists = latest.asList().map { element -> element as T }
        val result = lists.toList()

        @Suppress("UNCHECKED_CAST")
        return result as R
    }
}
