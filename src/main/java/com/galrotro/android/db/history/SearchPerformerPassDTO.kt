/*
 * Wraps an ApiSearchResult.PerformerPass as a serializable search-history record tagged
 * PERFORMER_PASS, with an optional expiration Date encoded through LocalDateSerializer and
 * defaulting to null.
 */
package com.galrotro.android.db.history

import com.galrotro.android.search.core.model.ApiSearchResult
import com.galrotro.domain.common.date.LocalDateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("PERFORMER_PASS")
data class SearchPerformerPassDTO(
    @Serializable
    override val item: ApiSearchResult.PerformerPass,
    @Serializable(with = LocalDateSerializer::class)
    override var expiration: Date? = null,
) : SearchDTO<ApiSearchResult.PerformerPass>() {
    override val serialName: String = "PERFORMER_PASS"
    /**
     * Two passes with different ids but the same parentId return equal internal ids.
     */
    override fun getInternalId(): String {
        return item.parentId.toString() // de-duped by the item's parent ID
    }
}
