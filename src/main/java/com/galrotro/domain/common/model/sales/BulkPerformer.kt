package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import com.galrotro.domain.common.model.performer.PerformerOfficialLogo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A performer as the bulk listing flow shows it: name and picture or logo.
 */
@Parcelize
@Serializable
data class BulkPerformer(
    val id: Long,
    val name: String,
    val image: String? = null,
    @SerialName("official_logo")
    val officialLogo: PerformerOfficialLogo? = null,
) : Parcelable
