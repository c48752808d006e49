/*
 * Carries the payout part of a bulk prelist summary. It is decoded from JSON under snake_case keys
 * and passed between Android components as a Parcelable. writeToParcel and CREATOR handle the same
 * fields in the same order: the nullable id, the list size followed by each item, then the
 * requirements. The two sides must change together, or reads go wrong.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
public data class BulkPrelistSummaryPayoutDetails(
  @SerialName("selected_payout_method_type_id")
  public val selectedPayoutMethodTypeId: String?,
  @SerialName("eligible_payout_method_types")
  public val eligiblePayoutMethodTypes: List<PrelistPayoutMethodType>,
  @SerialName("outstanding_requirements")
  public val outstandingRequirements: PrelistOutstandingRequirements,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(selectedPayoutMethodTypeId)
    // The count is written before the items so createFromParcel knows how many to read. For
    // example, two methods write 2 and then two item records.
    parcel.writeInt(eligiblePayoutMethodTypes.size)
    // Each item is written directly, with no null or type marker, so the reader rebuilds it
    // through PrelistPayoutMethodType's creator.
    eligiblePayoutMethodTypes.forEach { item -> item.writeToParcel(parcel, flags) }
    outstandingRequirements.writeToParcel(parcel, flags)
  }

  public companion object {

    @JvmField
    public val CREATOR: Parcelable.Creator<BulkPrelistSummaryPayoutDetails> =
      object : Parcelable.Creator<BulkPrelistSummaryPayoutDetails> {
        override fun createFromParcel(parcel: Parcel): BulkPrelistSummaryPayoutDetails {
          val selectedPayoutMethodTypeId = parcel.readString()

          val count = parcel.readInt()
          // The capacity is preset to count, and a count of 0 gives an empty list.
          val eligiblePayoutMethodTypes = ArrayList<PrelistPayoutMethodType>(count).apply {
            repeat(count) {
              add(
                parcelableCreator<PrelistPayoutMethodType>().createFromParcel(parcel)
              )
            }
          }

          // This is read only after all count items, mirroring the write order.
          val outstandingRequirements = parcelableCreator<PrelistOutstandingRequirements>().createFromParcel(
            parcel
          )

          return BulkPrelistSummaryPayoutDetails(
            selectedPayoutMethodTypeId = selectedPayoutMethodTypeId,
            eligiblePayoutMethodTypes = eligiblePayoutMethodTypes,
            outstandingRequirements = outstandingRequirements,
          )
        }

        override fun newArray(size: Int): Array<BulkPrelistSummaryPayoutDetails?> {
          return arrayOfNulls(size)
        }
      }
  }
}
