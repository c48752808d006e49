/*
 * Wraps an event search result as a serializable history entry, tagged "EVENT", whose optional
 * expiration date is encoded through LocalDateSerializer.
 */
package com.galrotro.android.db.history

import com.galrotro.android.search.core.model.ApiSearchResult
import com.galrotro.domain.common.date.LocalDateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("EVENT")
data class SearchEventDTO(
    override val item: ApiSearchResult.Event,

    @Serializable(with = LocalDateSerializer::class)
    override var expiration: Date? = null,
) : SearchDTO<ApiSearchResult.Event>() {
    override val serialName: String = "EVENT"

    /**
     * The entry's identity is the event id in string form.
     */
    override fun getInternalId() = item.id.toString()
}
