/*
 * Models an account-link item in the tickets content feed, decoded from JSON under the
 * "account_link" name and passed between Android components by hand-written Parcel code. The outer
 * writeToParcel writes id, meta, the nested Data, the heading type name, a flagged optional local
 * metadata and the raw style type, and its CREATOR reads them back in exactly that order. Data
 * follows the same pattern for its banner fields. Any field added or reordered must change on both
 * the writing and reading side, or later reads pick up the wrong bytes.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.MlbUserIntentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.parcelize.parcelableCreator

@Serializable
@SerialName("account_link")
@JsonClassDiscriminator("data_type")
data class MyTicketsBuzzfeedContentAccountLink(
    override val id: String,
    override val meta: MyTicketsBuzzfeedContent.Meta?,
    val data: Data,
    @SerialName("type") @Serializable(with = HeadingTypeSerializer::class) val headingType: HeadingType = HeadingType.UNKNOWN,
    override var localMetadata: MyTicketsBuzzfeedContent.LocalMetadata? = null,
    @SerialName("style_type") override val rawStyleType: String? = null
) : MyTicketsBuzzfeedContent(), Parcelable {

    @Serializable
    data class Data(
        @SerialName("banner_header") val bannerHeader: String,
        @SerialName("banner_text") val bannerText: String,
        @SerialName("link_url") val linkUrl: String,
        @SerialName("button_text") val buttonText: String,
        @SerialName("account_linked") val accountLinked: Boolean,
        @SerialName("show_banner") val showBanner: Boolean,
        @SerialName("mlb_user_intent_type") val mlbUserIntentType: MlbUserIntentType,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bannerHeader)
            dest.writeString(bannerText)
            dest.writeString(linkUrl)
            dest.writeString(buttonText)
            // Booleans go out as 1 or 0, and the reader maps any non-zero int back to true.
            dest.writeInt(if (accountLinked) 1 else 0)
            dest.writeInt(if (showBanner) 1 else 0)
            // The intent type writes its own bytes, which the reader consumes through
            // parcelableCreator, so both ends must stay in step.
            mlbUserIntentType.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    return Data(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcelableCreator<MlbUserIntentType>().createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(meta, flags)
        data.writeToParcel(parcel, flags)
        // The enum travels by name, so valueOf throws IllegalArgumentException if the read name
        // matches no HeadingType constant.
        parcel.writeString(headingType.name)
        // A presence flag precedes the optional local metadata.
        localMetadata?.let { nonNullLocalMetadata ->
            parcel.writeInt(1)
            nonNullLocalMetadata.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // A null style type round-trips as null because readString returns what writeString
        // stored.
        parcel.writeString(rawStyleType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTicketsBuzzfeedContentAccountLink> =
            object : Parcelable.Creator<MyTicketsBuzzfeedContentAccountLink> {
                override fun createFromParcel(parcel: Parcel): MyTicketsBuzzfeedContentAccountLink {
                    return MyTicketsBuzzfeedContentAccountLink(
                        id = parcel.readString()!!,
                        meta = parcel.readParcelable(MyTicketsBuzzfeedContentAccountLink::class.java.classLoader),
                        data = Data.CREATOR.createFromParcel(parcel),
                        headingType = HeadingType.valueOf(parcel.readString()!!),
                        localMetadata = if (parcel.readInt() == 0) null else MyTicketsBuzzfeedContent.LocalMetadata.CREATOR.createFromParcel(parcel),
                        rawStyleType = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<MyTicketsBuzzfeedContentAccountLink?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
