package com.galrotro.domain.common.model.mytickets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Content of a "data_type" this version does not know; it is kept but not shown.
 */
@Serializable
@SerialName("default")
@Parcelize
data class MyTicketsBuzzfeedContentDefault(
    override val id: String = "",
    override val meta: MyTicketsBuzzfeedContent.Meta? = null,
    override var localMetadata: MyTicketsBuzzfeedContent.LocalMetadata? = null,
    @SerialName("style_type") override val rawStyleType: String? = null,
) : MyTicketsBuzzfeedContent(), Parcelable
