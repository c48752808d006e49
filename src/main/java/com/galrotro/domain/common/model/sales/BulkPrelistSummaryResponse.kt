/*
 * Carries a bulk prelist summary that can be decoded from JSON fields and passed between Android
 * components as a Parcelable with a hand-written layout. writeToParcel emits the grouped map as an
 * entry count, then for each entry its key, item count and items; then the payout details; then
 * the total item count and items. createFromParcel reads the same fields in the same order, so the
 * two methods must be changed together.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
public data class BulkPrelistSummaryResponse(
  @SerialName("ticket_group_line_items")
  public val ticketGroupLineItems: Map<String, List<MarketplaceLineItem>>,
  @SerialName("payout_details")
  public val payoutDetails: BulkPrelistSummaryPayoutDetails,
  @SerialName("total_line_items")
  public val totalLineItems: List<MarketplaceLineItem>,
) : Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<BulkPrelistSummaryResponse> = object : Parcelable.Creator<BulkPrelistSummaryResponse> {
      @Suppress("UNCHECKED_CAST")
      public override fun createFromParcel(parcel: Parcel): BulkPrelistSummaryResponse {
        // The number of map entries, written first by writeToParcel.
        val groupCount: Int = parcel.readInt()
        // Keys are stored as read from the parcel, without a null check
        val groups: LinkedHashMap<String?, List<MarketplaceLineItem>> = LinkedHashMap<String?, List<MarketplaceLineItem>>(groupCount)
        repeat(groupCount) {
          val key: String? = parcel.readString()
          val itemCount: Int = parcel.readInt()
          val items: ArrayList<MarketplaceLineItem> = ArrayList<MarketplaceLineItem>(itemCount)
          repeat(itemCount) {
            // Each item must read exactly the bytes its own writeToParcel wrote, or every field
            // read after it shifts.
            items.add(parcelableCreator<MarketplaceLineItem>().createFromParcel(parcel))
          }
          groups.put(key, items)
        }
        // Payout details sit between the grouped items and the total list, matching the write
        // order.
        val payoutDetails: BulkPrelistSummaryPayoutDetails = BulkPrelistSummaryPayoutDetails.CREATOR.createFromParcel(parcel)
        val totalCount: Int = parcel.readInt()
        val totalLineItems: ArrayList<MarketplaceLineItem> = ArrayList<MarketplaceLineItem>(totalCount)
        repeat(totalCount) {
          totalLineItems.add(parcelableCreator<MarketplaceLineItem>().createFromParcel(parcel))
        }
        // The cast only changes the map's key type to the non-null String the constructor takes;
        // the suppression above covers it.
        return BulkPrelistSummaryResponse(groups as Map<String, List<MarketplaceLineItem>>, payoutDetails, totalLineItems)
      }
      public override fun newArray(size: Int): Array<BulkPrelistSummaryResponse?> = arrayOfNulls(size)
    }
  }
  public override fun describeContents(): Int = 0
  public override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
    // The order of writes below is the layout createFromParcel expects.
    parcel.writeInt(ticketGroupLineItems.size)
    for (entry in ticketGroupLineItems.entries) {
      val key: String = entry.key
      val items: List<MarketplaceLineItem> = entry.value
      parcel.writeString(key)
      parcel.writeInt(items.size)
      for (item in items) {
        item.writeToParcel(parcel, flags)
      }
    }
    payoutDetails.writeToParcel(parcel, flags)
    parcel.writeInt(totalLineItems.size)
    for (item in totalLineItems) {
      item.writeToParcel(parcel, flags)
    }
  }
}
