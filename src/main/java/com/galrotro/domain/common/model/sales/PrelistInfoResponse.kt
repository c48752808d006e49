/*
 * Pairs a Meta block with the "prelist_info" JSON object, both nullable, so the response can be
 * deserialized and passed between Android components.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PrelistInfoResponse(
    var meta: Meta?,

    @SerialName("prelist_info")
    var prelistInfo: PrelistInfo?,

) : Parcelable
