package com.galrotro.listing.util

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

object RxUtils {

    /**
     * Collects all items into a single list created with the given initial size
     */
    @JvmStatic
    fun <T : Any?> efficientCollect(listSize: Int): FlowableTransformer<T, List<T>> =
        FlowableTransformer { upstream: Flowable<T> ->
            upstream.collect<MutableList<T>>(
                {
                    // A new list is made per subscription, so repeated subscribers never share one
                    // accumulator; listSize only presizes it.
                    NoCopyArrayList(listSize)
                }
            ) { t: MutableList<T>, v: T ->
                t.add(v)
            }.toFlowable() as Flowable<List<T>>
        }
}
