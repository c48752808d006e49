/*
 * Wraps pre-transfer info together with response metadata, read from the "meta" and
 * "pretransfer_info" keys.
 */
package com.galrotro.api.model.sales

import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both parts may be null, so readers must handle an absent payload.
 */
@Parcelize
@Serializable
data class PreTransferInfoResponse(
    @JvmField
    var meta: Meta?,
    @JvmField
    @SerialName("pretransfer_info")
    var preTransferInfo: PreTransferInfo?
) : Parcelable
