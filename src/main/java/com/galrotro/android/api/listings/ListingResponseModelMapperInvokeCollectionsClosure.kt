/*
 * Function object returning a pill's data, the same step the collections lookup uses.
 */
package com.galrotro.android.api.listings

import com.galrotro.android.api.listings.model.Pill
import com.galrotro.android.api.listings.model.PillData

private object ListingResponseModelMapperInvokeCollectionsClosure : (Pill) -> PillData by {
    it.data
}
