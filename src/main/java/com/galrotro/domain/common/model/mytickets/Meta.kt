/*
 * Serializable, parcelable subtype of MyTicketsBuzzfeedContent.Meta that adds the paging URLs,
 * read from the JSON keys head_url and next_url.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks any of these keys still decodes.
 */
@Serializable
@Parcelize
data class Meta(
    override val cache: Boolean = false,
    override val experiments: List<MyTicketsBuzzfeedContent.Meta.Experiment>? = emptyList(),
    @SerialName("head_url")
    var headUrl: String? = null,
    @SerialName("next_url")
    var nextUrl: String? = null
) : MyTicketsBuzzfeedContent.Meta(), Parcelable
