/*
 * Wraps a venue-pass search result as a "VENUE_PASS"-tagged serializable entry whose optional
 * expiration date goes through LocalDateSerializer.
 */
package com.galrotro.android.db.history

import com.galrotro.android.search.core.model.ApiSearchResult
import com.galrotro.domain.common.date.LocalDateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VENUE_PASS")
public data class SearchVenuePassDTO(
  override val item: ApiSearchResult.VenuePass,
  @Serializable(with = LocalDateSerializer::class)
  public override var expiration: Date? = null,
) : SearchDTO<ApiSearchResult.VenuePass>() {
  override val serialName: String = "VENUE_PASS"

  /**
   * Keyed by parentId, not the pass's own id, so passes sharing a parent share one internal id.
   */
  override fun getInternalId(): String = item.parentId.toString()
}
