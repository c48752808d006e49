/*
 * Lists the deal rating categories, which are serialized by their constant names by default.
 */
package com.galrotro.android.api.listings.model

import kotlinx.serialization.Serializable

@Serializable
enum class DealQualityBucket {
  AMAZING,
  GREAT,
  GOOD,
  OKAY,
  SOSO,
  BAD,
  AWFUL,
  NONE,
  PACKAGE,
  PRIME,
}
