/*
 * Comparator ordering values by SeatDetail priority; any non-SeatDetail value throws
 * ClassCastException.
 */
package com.galrotro.android.api.listings

import com.galrotro.android.api.listings.model.SeatDetail

class ListingResponseModelMapperInvokeLambdaInlinedSortedByClosure24x1<T> : Comparator<T> by compareBy<T>({
    (it as SeatDetail).priority
})
