package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Prelist information shown to the user while creating a listing.
 *
 * @property lineItems              collection of line items to show to the user
 * @property payoutDetails          payout details around this transaction
 * @property legalDisclaimers       legal disclaimers shown to the user
 * @property priceDetails           price details
 * @property ticketDetails          ticket details
 * @property headerText             optional header text
 * @property detailText             optional detail text
 */
@Serializable
public data class PrelistInfo(
    @SerialName("legal_disclaimers")
    val legalDisclaimers: List<String>,
    @SerialName("line_items")
    val lineItems: List<MarketplaceLineItem>,
    @SerialName("header_text")
    val headerText: String?,
    @SerialName("detail_text")
    val detailText: String?,
    @SerialName("payout_details")
    val payoutDetails: PrelistPayoutDetails,
    @SerialName("price_details")
    val priceDetails: PrelistPriceDetails,
    @SerialName("ticket_details")
    val ticketDetails: PrelistTicketDetails
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Fields are written in the same order createFromParcel reads them; reordering either side
   * without the other misreads every later field.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(legalDisclaimers)
    // The count goes first so the reader knows how many line items to read back, since each item
    // is written inline with no delimiter.
    parcel.writeInt(lineItems.size)
    for (lineItem in lineItems) {
      lineItem.writeToParcel(parcel, flags)
    }
    parcel.writeString(headerText)
    parcel.writeString(detailText)
    payoutDetails.writeToParcel(parcel, flags)
    priceDetails.writeToParcel(parcel, flags)
    ticketDetails.writeToParcel(parcel, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PrelistInfo> = Creator()
  }

  public class Creator : Parcelable.Creator<PrelistInfo> {
    override fun createFromParcel(parcel: Parcel): PrelistInfo {
      // createStringArrayList returns null if a null list had been written; writeToParcel always
      // writes the non-null legalDisclaimers, so the cast holds for parcels written by this class.
      val legalDisclaimers = parcel.createStringArrayList() as List<String>
      // A zero count yields an empty list. For example, a count of 3 reads three consecutive
      // MarketplaceLineItem records before the header text.
      val length = parcel.readInt()
      val lineItems = ArrayList<MarketplaceLineItem>(length)
      (0 until length).forEach { _ ->
          lineItems.add(parcelableCreator<MarketplaceLineItem>().createFromParcel(parcel))
      }
      // Named arguments are evaluated in source order, so the reads after the line items run in
      // the order they were written.
      return PrelistInfo(
          legalDisclaimers = legalDisclaimers,
          lineItems = lineItems,
          headerText = parcel.readString(),
          detailText = parcel.readString(),
          payoutDetails = parcelableCreator<PrelistPayoutDetails>().createFromParcel(parcel),
          priceDetails = PrelistPriceDetails.CREATOR.createFromParcel(parcel),
          ticketDetails = parcelableCreator<PrelistTicketDetails>().createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<PrelistInfo?> {
      return arrayOfNulls(size)
    }
  }
}
