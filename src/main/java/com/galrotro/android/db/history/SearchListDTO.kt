/*
 * Wraps a list search result as a serializable history entry, tagged "LIST", with an optional
 * expiration date encoded through LocalDateSerializer.
 */
package com.galrotro.android.db.history

import com.galrotro.android.search.core.model.ApiSearchResult
import com.galrotro.domain.common.date.LocalDateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LIST")
data class SearchListDTO(
    override val item: ApiSearchResult.List,

    @Serializable(with = LocalDateSerializer::class)
    override var expiration: Date? = null,
) : SearchDTO<ApiSearchResult.List>() {
    override val serialName: String = "LIST"

    /**
     * Lists are identified by name, so a null name throws IllegalStateException.
     */
    override fun getInternalId() = item.name ?: error("name is null")
}
