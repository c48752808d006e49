/*
 * Bundles a listing's deal rating (a bucket, display text and two BigDecimal amounts with
 * contextual serializers) so it can be parcelled and serialized.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DealQuality(
  val bucket: DealQualityBucket,
  val displayLabel: String,
  @Contextual
  val absolute: BigDecimal,
  @Contextual
  val expectedValue: BigDecimal,
) : Parcelable {

  companion object {
    /**
     * Only a strictly positive absolute counts as having a deal quality, so zero or negative means
     * none.
     */
    fun DealQuality.hasDealQuality(): Boolean = absolute > BigDecimal.ZERO
  }
}
