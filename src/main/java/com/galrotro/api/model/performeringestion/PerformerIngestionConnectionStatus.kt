/*
 * Parcelable, serializable holder for a performer ingestion connection's status text, meta data
 * and status id, where any field may be null.
 */
package com.galrotro.api.model.performeringestion

import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data class PerformerIngestionConnectionStatus(
    public val status: String?,
    public val meta: Meta?,
    @SerialName("status_id")
    public val statusId: String?,
) : Parcelable
