package com.galrotro.api.model.response

import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta

/**
 * The partial interface of the raw objects mapped to API response.
 * This interface contains the required field of MetaType, a subclass of [Meta].
 */
interface GalroTroResponse<MetaType : Meta> : Parcelable {
    /**
     * Implementations expose a non-null meta of their specific Meta subtype.
     */
    val meta: MetaType
}
