/*
 * Wraps an ApiSearchResult.Performer as a serializable search-history record tagged PERFORMER,
 * with an optional expiration Date encoded through LocalDateSerializer and defaulting to null.
 */
package com.galrotro.android.db.history

import com.galrotro.android.search.core.model.ApiSearchResult
import com.galrotro.domain.common.date.LocalDateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("PERFORMER")
data class SearchPerformerDTO(
    @Serializable
    override val item: ApiSearchResult.Performer,
    @Serializable(with = LocalDateSerializer::class)
    override var expiration: Date? = null,
) : SearchDTO<ApiSearchResult.Performer>() {
    override val serialName: String = "PERFORMER"
    /**
     * Builds the id from the performer's own id, whereas the pass variant keys on parentId.
     */
    override fun getInternalId(): String {
        return item.id.toString()
    }
}
