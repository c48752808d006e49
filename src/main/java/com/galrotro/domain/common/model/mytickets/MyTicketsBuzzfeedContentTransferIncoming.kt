/*
 * Models an incoming ticket transfer entry of the tickets feed as a tree of data classes.
 * kotlinx.serialization decodes the tree from JSON, and Android can pass it between components as
 * a Parcelable. Each level writes its own fields in writeToParcel, and its CREATOR reads them back
 * in exactly the same order; the outer type hands off to Data, which hands off to DisplayInfo,
 * Event, Action and their nested types. Nullable objects and lists are preceded by an int flag of
 * 1 or 0, and lists also by their size, while strings rely on Parcel carrying null itself.
 * Changing the field order on one side without the other shifts every later read.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.json.adapter.StringAsNumberSerializer
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.rally.MetaItem
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.TitleMetadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization, the serial name "transfer" replaces the class name, so it is the
 * name polymorphic decoding uses for this subclass of MyTicketsBuzzfeedContent.
 */
@Serializable
@SerialName("transfer")
data class MyTicketsBuzzfeedContentTransferIncoming(
    override val id: String,
    override val meta: MyTicketsBuzzfeedContent.MetaDefault?,
    var data: Data,
    // JVM-transient only; still part of the serialized form
    @Transient var paymentDrawable: Int? = null,
    @Transient var paymentInfo: String? = null,
    @SerialName("style_type") override val rawStyleType: String? = null,
) : MyTicketsBuzzfeedContent(), Parcelable {

    /**
     * Not a constructor parameter and never written by writeToParcel, so an instance rebuilt from
     * a Parcel always has this reset to null.
     */
    override var localMetadata: LocalMetadata? = null

    /**
     * Payload of the transfer. displayInfo, event, transferId and signature are non-null, so JSON
     * lacking them fails to decode, and the parcel code writes and reads them with no presence
     * flag.
     */
    @Serializable
    data class Data(
        @SerialName("display_info") val displayInfo: DisplayInfo,
        val event: Event,
        @SerialName("transfer_id") @Serializable(StringAsNumberSerializer::class) val transferId: String,
        val actions: List<Action>?,
        @SerialName("ticket_group_id") val ticketGroupId: String?,
        val acknowledgements: List<Acknowledgement>?,
        val type: String?,
        val sender: String?,
        val signature: String,
    ): Parcelable {

        /**
         * Top-level display data for the transfer, distinct from the DisplayInfo of the same name
         * nested inside Event.
         */
        @Serializable
        data class DisplayInfo(
            val title: TitleMetadata?,
            val images: Images?,
        ): Parcelable {

            /**
             * Both URLs go through writeString and readString, which carry null themselves, so no
             * flags are needed and the CREATOR reads them in constructor order.
             */
            @Serializable
            data class Images(
                @SerialName("sender_image") val senderImage: String?,
                @SerialName("event_image") val eventImage: String?,
            ): Parcelable {
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(senderImage)
                    parcel.writeString(eventImage)
                }

                override fun describeContents(): Int = 0

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Images> {
                        override fun createFromParcel(parcel: Parcel) =
                            Images(parcel.readString(), parcel.readString())

                        override fun newArray(size: Int): Array<Images?> = arrayOfNulls(size)
                    }
                }
            }

            /**
             * Example: with title present and images null, this writes 1, the title's fields, then
             * 0; the CREATOR reads the 1 and parses a title, then reads the 0 and leaves images
             * null.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (title != null) {
                    parcel.writeInt(1)
                    title.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
                if (images != null) {
                    parcel.writeInt(1)
                    images.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<DisplayInfo> {
                    // Kotlin evaluates the arguments left to right, which keeps the reads for
                    // title ahead of those for images, matching writeToParcel.
                    override fun createFromParcel(parcel: Parcel) =
                        DisplayInfo(
                            if (parcel.readInt() != 0) TitleMetadata.CREATOR.createFromParcel(parcel) else null,
                            if (parcel.readInt() != 0) Images.CREATOR.createFromParcel(parcel) else null,
                        )

                    override fun newArray(size: Int): Array<DisplayInfo?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * eventId uses the named custom serializer for JSON, but in the parcel it is stored as a
         * plain nullable string.
         */
        @Serializable
        data class Event(
            @SerialName("event_id") @Serializable(StringAsNumberSerializer::class) val eventId: String?,
            @SerialName("display_info") val displayInfo: DisplayInfo?,
            val schedule: Schedule?,
        ): Parcelable {

            /**
             * Inside Event, the name DisplayInfo resolves to this nested class, so Event's CREATOR
             * builds this one rather than Data.DisplayInfo.
             */
            @Serializable
            data class DisplayInfo(
                val title: TitleMetadata?,
                @SerialName("short_title") val shortTitle: TitleMetadata?,
                @SerialName("ticket_meta") val ticketMeta: List<MetaItem>?,
            ): Parcelable {
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (title != null) {
                        parcel.writeInt(1)
                        title.writeToParcel(parcel, flags)
                    } else {
                        parcel.writeInt(0)
                    }
                    if (shortTitle != null) {
                        parcel.writeInt(1)
                        shortTitle.writeToParcel(parcel, flags)
                    } else {
                        parcel.writeInt(0)
                    }
                    // A list writes flag 1, then its size, then each item; an empty list writes 1
                    // and 0 and is read back as an empty list, not null.
                    if (ticketMeta != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(ticketMeta.size)
                        ticketMeta.forEach { it.writeToParcel(parcel, flags) }
                    } else {
                        parcel.writeInt(0)
                    }
                }

                override fun describeContents(): Int = 0

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<DisplayInfo> {
                        // Reads the three fields in the order writeToParcel wrote them, each
                        // guarded by its own presence flag.
                        override fun createFromParcel(parcel: Parcel): DisplayInfo {
                            val title = if (parcel.readInt() != 0) {
                                TitleMetadata.CREATOR.createFromParcel(parcel)
                            } else null

                            val shortTitle = if (parcel.readInt() != 0) {
                                TitleMetadata.CREATOR.createFromParcel(parcel)
                            } else null

                            // Preallocates capacity from the stored size and reads exactly that
                            // many MetaItems, so the size must match the number of items written.
                            val ticketMeta = if (parcel.readInt() != 0) {
                                val size = parcel.readInt()
                                val result = ArrayList<MetaItem>(size)
                                for (i in 0 until size) {
                                    result.add(MetaItem.CREATOR.createFromParcel(parcel))
                                }
                                result
                            } else {
                                null
                            }
                            return DisplayInfo(title, shortTitle, ticketMeta)
                        }

                        override fun newArray(size: Int): Array<DisplayInfo?> = arrayOfNulls(size)
                    }
                }
            }

            /**
             * eventId needs no flag because writeString handles null, unlike displayInfo and
             * schedule, which are objects.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(eventId)
                if (displayInfo != null) {
                    parcel.writeInt(1)
                    displayInfo.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
                if (schedule != null) {
                    parcel.writeInt(1)
                    schedule.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Event> {
                    override fun createFromParcel(parcel: Parcel) =
                        Event(parcel.readString(),
                            if (parcel.readInt() != 0) DisplayInfo.CREATOR.createFromParcel(parcel) else null,
                            if (parcel.readInt() != 0) Schedule.CREATOR.createFromParcel(parcel) else null)

                    override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * An action offered for the transfer; type, text and meta are all optional.
         */
        @Serializable
        data class Action(
            val type: Type?,
            val text: String?,
            val meta: Meta?
        ) : Parcelable {
            @Serializable
            enum class Type { ACCEPT, DECLINE, VERIFY_EMAIL, VERIFY_PHONE }

            @Serializable
            data class Meta(val url: String?) : Parcelable {
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(url)
                }

                override fun describeContents(): Int = 0

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Meta> {
                        override fun createFromParcel(parcel: Parcel) =
                            Meta(parcel.readString())

                        override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
                    }
                }
            }

            /**
             * The enum is stored by its name and restored with Type.valueOf, which throws
             * IllegalArgumentException for any name that is not one of the four constants.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (type != null) {
                    parcel.writeInt(1)
                    parcel.writeString(type.name)
                } else {
                    parcel.writeInt(0)
                }
                parcel.writeString(text)
                if (meta != null) {
                    parcel.writeInt(1)
                    meta.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Action> {
                    // The flag is read before readString, so the !! only ever sees a name that
                    // writeToParcel wrote from a non-null type.
                    override fun createFromParcel(parcel: Parcel) =
                        Action(
                            if (parcel.readInt() != 0) Type.valueOf(parcel.readString()!!) else null,
                            parcel.readString(),
                            if (parcel.readInt() != 0) Meta.CREATOR.createFromParcel(parcel) else null
                        )

                    override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * displayInfo and event are non-null and are written first without flags; the field order
         * here must stay identical to the argument order in Data.CREATOR.createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            displayInfo.writeToParcel(parcel, flags)
            event.writeToParcel(parcel, flags)
            parcel.writeString(transferId)
            if (actions != null) {
                parcel.writeInt(1)
                parcel.writeInt(actions.size)
                actions.forEach { it.writeToParcel(parcel, flags) }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(ticketGroupId)
            // Acknowledgements go through writeParcelable, which also records each item's class so
            // that readParcelable can find its CREATOR; that is why the reader passes a class
            // loader.
            if (acknowledgements != null) {
                parcel.writeInt(1)
                parcel.writeInt(acknowledgements.size)
                acknowledgements.forEach { parcel.writeParcelable(it, flags) }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(type)
            parcel.writeString(sender)
            parcel.writeString(signature)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                // transferId and signature were written from non-null properties, so the !! on
                // their reads holds as long as both sides stay in step.
                override fun createFromParcel(parcel: Parcel) =
                    Data(
                        DisplayInfo.CREATOR.createFromParcel(parcel),
                        Event.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            val result = ArrayList<Action>(size)
                            for (i in 0 until size) {
                                result.add(Action.CREATOR.createFromParcel(parcel))
                            }
                            result
                        } else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            val result = ArrayList<Acknowledgement>(size)
                            for (i in 0 until size) {
                                // Uses the class loader of Data to resolve the Acknowledgement
                                // class named in the parcel; a null element read here would throw
                                // through the !!.
                                result.add(parcel.readParcelable(Data::class.java.classLoader)!!)
                            }
                            result
                        } else null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The outer order is id, the meta flag and fields, the whole Data tree, the paymentDrawable
     * flag and value, then paymentInfo and rawStyleType; localMetadata is left out.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (meta != null) {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        data.writeToParcel(parcel, flags)
        // An Int? can't be written directly, so null writes only 0, while a value such as 5 writes
        // 1 then 5. The CREATOR reads one int for the flag and reads a second only when the flag
        // is non-zero.
        if (paymentDrawable != null) {
            parcel.writeInt(1)
            parcel.writeInt(paymentDrawable!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(paymentInfo)
        parcel.writeString(rawStyleType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyTicketsBuzzfeedContentTransferIncoming> {
            // The named arguments are still evaluated in the order written, which is what keeps
            // the reads aligned with writeToParcel.
            override fun createFromParcel(parcel: Parcel) = MyTicketsBuzzfeedContentTransferIncoming(
                id = parcel.readString()!!,
                meta = if (parcel.readInt() != 0) {
                    MetaDefault.CREATOR.createFromParcel(parcel)
                } else null,
                data = Data.CREATOR.createFromParcel(parcel),
                paymentDrawable = if (parcel.readInt() != 0) parcel.readInt() else null,
                paymentInfo = parcel.readString(),
                rawStyleType = parcel.readString(),
            )

            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract expects for arrays the caller fills later.
            override fun newArray(size: Int): Array<MyTicketsBuzzfeedContentTransferIncoming?> =
                arrayOfNulls(size)

        }
    }
}
