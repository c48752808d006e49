/*
 * Wraps a venue search result for serialization under the "VENUE" type tag, with an optional
 * expiration date encoded by LocalDateSerializer.
 */
package com.galrotro.android.db.history

import com.galrotro.android.search.core.model.ApiSearchResult
import com.galrotro.domain.common.date.LocalDateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VENUE")
public data class SearchVenueDTO(
  override val item: ApiSearchResult.Venue,
  @Serializable(with = LocalDateSerializer::class)
  public override var expiration: Date? = null,
) : SearchDTO<ApiSearchResult.Venue>() {
  override val serialName: String = "VENUE"

  /**
   * Entries for the same venue id yield the same internal id.
   */
  override fun getInternalId(): String = item.id.toString()
}
