/*
 * Holds a count and a nullable lowest price read from JSON; because of @Contextual, decoding the
 * BigDecimal needs a serializer registered in the Json module.
 */
package com.galrotro.domain.common.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SimilarEvents(
  @JvmField
  var count: Int,
  @JvmField
  @SerialName("lowest_price")
  @Contextual
  var lowestPrice: BigDecimal?,
) : Parcelable
