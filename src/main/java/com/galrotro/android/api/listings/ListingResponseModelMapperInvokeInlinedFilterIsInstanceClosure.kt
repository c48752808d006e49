/*
 * Predicate object that is true only for PillData.Collection values, so null gives false.
 */
package com.galrotro.android.api.listings

import com.galrotro.android.api.listings.model.PillData

internal object ListingResponseModelMapperInvokeInlinedFilterIsInstanceClosure : (Any?) -> Boolean by {
    it is PillData.Collection
}
