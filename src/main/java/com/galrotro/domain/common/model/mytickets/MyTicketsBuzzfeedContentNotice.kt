/*
 * Models a "notice" item of the MyTickets buzzfeed content hierarchy, decoded from JSON through
 * kotlinx.serialization and passed between Android components as a Parcelable. Each class writes
 * its fields to a Parcel in a fixed order, and its CREATOR reads them back in that same order.
 * Nested Data and Title read and write themselves inline in the same parcel. Each nullable nested
 * object is preceded by an int presence flag.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "notice" identifies this subtype when content is decoded polymorphically. A
 * missing "style_type" key decodes as a null rawStyleType.
 */
@Serializable
@SerialName("notice")
public data class MyTicketsBuzzfeedContentNotice(
    override val id: String,
    override var localMetadata: MyTicketsBuzzfeedContent.LocalMetadata?,
    override val meta: MyTicketsBuzzfeedContent.MetaDefault?,
    val data: Data,
    @SerialName("style_type")
    override val rawStyleType: String? = null
) : MyTicketsBuzzfeedContent(), Parcelable {
    @Serializable
    public data class Data(
        val description: String,
        val title: Title
    ) : Parcelable {
        @Serializable
        public data class Title(
            val primary: String,
            val secondary: String
        ) : Parcelable {
            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<Title> =
                    object : Parcelable.Creator<Title> {
                        // The reads must follow writeToParcel's order, primary then secondary. The
                        // !! throws if the parcel holds a null string at either position.
                        override fun createFromParcel(parcel: Parcel) =
                            Title(
                                primary = parcel.readString()!!,
                                secondary = parcel.readString()!!
                            )

                        override fun newArray(size: Int) =
                            arrayOfNulls<Title>(size)
                    }
            }
            public override fun describeContents(): Int = 0
            public override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(primary)
                parcel.writeString(secondary)
            }
        }
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Data> =
                object : Parcelable.Creator<Data> {
                    // Title has no presence flag or length prefix, so its fields are read directly
                    // after description from the same parcel.
                    override fun createFromParcel(parcel: Parcel) =
                        Data(
                            description = parcel.readString()!!,
                            title = Data.Title.CREATOR.createFromParcel(parcel)
                        )

                    override fun newArray(size: Int) =
                        arrayOfNulls<Data>(size)
                }
        }
        public override fun describeContents(): Int = 0
        public override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            // The title's fields are appended inline, so Data.CREATOR must read Title at exactly
            // this point in the stream.
            title.writeToParcel(parcel, flags)
        }
    }
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MyTicketsBuzzfeedContentNotice> =
            object : Parcelable.Creator<MyTicketsBuzzfeedContentNotice> {
                override fun createFromParcel(parcel: Parcel) =
                    MyTicketsBuzzfeedContentNotice(
                        id = parcel.readString()!!,
                        localMetadata = parcel.readInt().let { flag ->
                            when (flag) {
                                0 -> {
                                    null
                                }
                                else -> {
                                    MyTicketsBuzzfeedContent.LocalMetadata.CREATOR.createFromParcel(parcel)
                                }
                            }
                        },
                        meta = parcel.readInt().let { flag ->
                            when (flag) {
                                0 -> {
                                    null
                                }
                                else -> {
                                    MyTicketsBuzzfeedContent.MetaDefault.CREATOR.createFromParcel(parcel)
                                }
                            }
                        },
                        data = MyTicketsBuzzfeedContentNotice.Data.CREATOR.createFromParcel(parcel),
                        rawStyleType = parcel.readString()
                    )

                override fun newArray(size: Int) =
                    arrayOfNulls<MyTicketsBuzzfeedContentNotice>(size)
            }
    }
    public override fun describeContents(): Int = 0
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The field order here (id, localMetadata, meta, data, rawStyleType) must match
        // createFromParcel exactly. A swapped or added field would make every later read
        // misaligned. localMetadata is a var, so the value written is whatever it holds at
        // parceling time.
        localMetadata.let { flag ->
            when (flag) {
                null -> {
                    parcel.writeInt(0)
                }
                else -> {
                    parcel.writeInt(1)
                    flag.writeToParcel(parcel, flags)
                }
            }
        }
        // This uses the same 0 or 1 flag scheme as localMetadata. For example, a null meta writes
        // just 0, and the reader returns null without consuming any MetaDefault bytes.
        meta.let { flag ->
            when (flag) {
                null -> {
                    parcel.writeInt(0)
                }
                else -> {
                    parcel.writeInt(1)
                    flag.writeToParcel(parcel, flags)
                }
            }
        }
        data.writeToParcel(parcel, flags)
        // This is the last value in the stream, so any new field must be appended here and read
        // after rawStyleType in createFromParcel.
        parcel.writeString(rawStyleType)
    }
}
