/*
 * Carries an optional Meta and a list of LegacyMarket objects that kotlinx.serialization can
 * parse, and passes them between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order: meta first, then the market count, then
 * each market's own fields.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class MarketsResponse(
    @JvmField var meta: Meta? = null,
    @JvmField var markets: List<LegacyMarket> = emptyList(),
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // meta may be null; writeParcelable records this, and readParcelable returns null for it.
    parcel.writeParcelable(meta, flags)
    parcel.writeInt(markets.size)
    // Items carry no class name, so they are read back directly through parcelableCreator<LegacyMarket>().
    markets.forEach { it.writeToParcel(parcel, flags) }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MarketsResponse> = Creator()
  }

  class Creator : Parcelable.Creator<MarketsResponse> {
    override fun createFromParcel(parcel: Parcel): MarketsResponse {
      val meta = parcel.readParcelable<Meta>(MarketsResponse::class.java.classLoader)
      val markets = mutableListOf<LegacyMarket>().apply {
        // The count says how many markets follow; with zero the list stays empty and nothing more
        // is read.
        val count = parcel.readInt()
        repeat(count) {
          add(parcelableCreator<LegacyMarket>().createFromParcel(parcel))
        }
      }

      return MarketsResponse(meta, markets)
    }

    override fun newArray(size: Int): Array<MarketsResponse?> {
      return arrayOfNulls(size)
    }
  }
}
