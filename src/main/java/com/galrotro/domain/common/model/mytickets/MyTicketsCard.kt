/*
 * Models a persistent_card entry of the my-tickets buzzfeed, encoded by kotlinx serialization and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR must keep the same
 * field order: id, optional local metadata, optional meta, data, raw style type.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
@SerialName("persistent_card")
public data class MyTicketsCard(
  override val id: String,
  override var localMetadata: MyTicketsBuzzfeedContent.LocalMetadata?,
  override val meta: MyTicketsBuzzfeedContent.MetaDefault?,
  var data: MyTicketsCardPointerData,
  @SerialName("style_type")
  override val rawStyleType: String? = null,
) : MyTicketsBuzzfeedContent(), Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    // Each nullable nested parcelable is preceded by an int, 0 for null and 1 for present, which
    // createFromParcel reads to decide whether to call the nested CREATOR.
    if (localMetadata == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      localMetadata!!.writeToParcel(parcel, flags)
    }
    if (meta == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      meta!!.writeToParcel(parcel, flags)
    }
    data.writeToParcel(parcel, flags)
    // writeString and readString carry null on their own, so rawStyleType needs no flag.
    parcel.writeString(rawStyleType)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<MyTicketsCard> = object : Parcelable.Creator<MyTicketsCard> {
      override fun createFromParcel(parcel: Parcel): MyTicketsCard = MyTicketsCard(
          id = parcel.readString()!!,
          localMetadata = if (parcel.readInt() == 0) {
            null
          } else {
            MyTicketsBuzzfeedContent.LocalMetadata.CREATOR.createFromParcel(parcel)
          },
          meta = if (parcel.readInt() == 0) {
            null
          } else {
            MyTicketsBuzzfeedContent.MetaDefault.CREATOR.createFromParcel(parcel)
          },
          data = parcelableCreator<MyTicketsCardPointerData>().createFromParcel(parcel),
          rawStyleType = parcel.readString(),
      )

      override fun newArray(size: Int): Array<MyTicketsCard?> = arrayOfNulls(size)
    }
  }
}
