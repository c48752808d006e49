package com.galrotro.android.db.history

import com.galrotro.android.search.core.model.ApiSearchResult
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * A stored recent search: the result the user picked and when the entry expires. Stored
 * polymorphically under each subclass's type tag (see the shared Json configuration).
 */
@Serializable
abstract class SearchDTO<T : ApiSearchResult> {
    abstract val item: T

    abstract var expiration: Date?

    /** The type tag this entry is stored under. */
    abstract val serialName: String

    /** Entries with the same internal id are the same search. */
    abstract fun getInternalId(): String
}
