/*
 * Holds an optional id and retina_id as data that can be parcelled and serialized.
 */
package com.galrotro.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Map(
    var id: String?,
    var retina_id: String?
) : Parcelable
