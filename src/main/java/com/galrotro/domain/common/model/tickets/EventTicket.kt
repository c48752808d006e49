/*
 * Carries one event ticket as read from the server through kotlinx.serialization, with snake_case
 * keys mapped by @SerialName, and moves it between Android components as a Parcelable whose byte
 * layout is written by hand. The writeToParcel of each class and the createFromParcel of its
 * Creator must use the same fields in the same order, because a Parcel is read strictly in
 * sequence. Nullable nested objects and nullable Int or Boolean values are preceded by an Int
 * marker: 0 for null, 1 for present. Strings need no marker, since writeString accepts null.
 * TicketMeta and TicketFaceFields are parcelled through their own writeToParcel and CREATOR.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every property except id has a default, so JSON may omit it. _meta can still end up null when
 * the JSON holds an explicit null or a parcel carries the null marker.
 */
@Serializable
public data class EventTicket(
    val id: String,
    val barcode: Barcode? = null,
    val image: Image? = null,
    @SerialName("google_pay_url")
    val googlePayUrl: String? = null,
    @SerialName("ticket_meta")
    val _meta: List<TicketMeta>? = emptyList(),
    @SerialName("metadata")
    val priceMetadata: PriceMetadata? = null,
    val notes: String? = null,
    @SerialName("ticket_face_fields")
    val ticketFaceFields: TicketFaceFields? = null,
    @SerialName("server_client_diff")
    val serverClientDiff: Long = 0L,
    @SerialName("banner")
    val banner: Banner? = null,
) : Parcelable {

    /**
     * Callers read meta rather than _meta so they never handle null; a null _meta and an empty one
     * both give an empty list here.
     */
    val meta: List<TicketMeta>
        get() = _meta.orEmpty()

    @Serializable
    public data class Barcode(
        val type: BarcodeType?,
        val value: String?,
        val url: String?,
        @SerialName("display_value")
        val displayValue: String?,
        @SerialName("otp_secret")
        val otpSecret: String?,
        @SerialName("interval")
        val refreshInterval: Int?,
        @SerialName("server_rotation_timestamp")
        val serverRotationTimestamp: String?,
        @SerialName("server_rotation_signature")
        val serverRotationSignature: String?,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) {
            parcel.apply {
                // The enum travels as its name and is rebuilt with BarcodeType.valueOf, so the
                // written name must match an existing constant or reading throws.
                writeInt(if (type != null) 1 else 0)
                type?.let { writeString(it.name) }

                writeString(value)
                writeString(url)
                writeString(displayValue)
                writeString(otpSecret)

                // The marker is needed because writeInt cannot carry null; a null refreshInterval
                // writes only 0, and 45 writes 1 then 45.
                writeInt(if (refreshInterval != null) 1 else 0)
                refreshInterval?.let { writeInt(it) }

                writeString(serverRotationTimestamp)
                writeString(serverRotationSignature)
            }
        }

        class Creator : Parcelable.Creator<Barcode> {
            override fun createFromParcel(parcel: Parcel): Barcode = with(parcel) {
                // Reads mirror the writes one for one. When the type marker is 0, the right side
                // of the if is skipped, so no string is consumed for the type and the next read is
                // value.
                Barcode(
                    type = if (readInt() == 0) null else BarcodeType.valueOf(readString()!!),
                    value = readString(),
                    url = readString(),
                    displayValue = readString(),
                    otpSecret = readString(),
                    refreshInterval = if (readInt() == 0) null else readInt(),
                    serverRotationTimestamp = readString(),
                    serverRotationSignature = readString(),
                )
            }

            override fun newArray(size: Int): Array<Barcode?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Barcode> = Creator()
        }
    }

    @Serializable
    public data class Image(
        val url: String?,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Image parcels as a single nullable string with no marker.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        class Creator : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel.readString())
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Image> = Creator()
        }
    }

    @Serializable
    public data class PriceMetadata(
        @SerialName("price_type_id")
        val priceTypeId: String? = null,
        @SerialName("price_level_name")
        val priceLevelName: String? = null,
        @SerialName("seat_type_name")
        val seatTypeName: String? = null,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The three strings are written with no markers, so the Creator must read them in this
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(priceTypeId)
            dest.writeString(priceLevelName)
            dest.writeString(seatTypeName)
        }

        class Creator : Parcelable.Creator<PriceMetadata> {
            override fun createFromParcel(source: Parcel): PriceMetadata {
                return PriceMetadata(
                    priceTypeId = source.readString(),
                    priceLevelName = source.readString(),
                    seatTypeName = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<PriceMetadata?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PriceMetadata> = Creator()
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The layout is id, barcode, image, googlePayUrl, meta, priceMetadata, notes,
     * ticketFaceFields, serverClientDiff, banner. Inserting or reordering a field here without the
     * same change in Creator shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) {
        with(parcel) {
            writeString(id)

            writeInt(if (barcode != null) 1 else 0)
            barcode?.writeToParcel(this, parcelableFlags)

            writeInt(if (image != null) 1 else 0)
            image?.writeToParcel(this, parcelableFlags)

            writeString(googlePayUrl)

            // A null list writes only 0. An empty list writes 1 then 0, and a list of two writes
            // 1, 2 and then both elements. This keeps null and empty apart across the parcel.
            writeInt(if (_meta != null) 1 else 0)
            _meta?.let {
                writeInt(it.size)
                for (m in it) m.writeToParcel(this, parcelableFlags)
            }

            writeInt(if (priceMetadata != null) 1 else 0)
            priceMetadata?.writeToParcel(this, parcelableFlags)

            writeString(notes)

            writeInt(if (ticketFaceFields != null) 1 else 0)
            ticketFaceFields?.writeToParcel(this, parcelableFlags)

            // serverClientDiff is a non-null Long, so it is written bare with no marker.
            writeLong(serverClientDiff)

            writeInt(if (banner != null) 1 else 0)
            banner?.writeToParcel(this, parcelableFlags)
        }
    }

    /**
     * The background fields have no defaults, so a Banner must be built with both named; id is
     * filled in afterwards by whoever shows the ticket.
     */
    @Serializable
    public data class Banner(
        val text: String? = null,
        @SerialName("background_color")
        val backgroundColor: String?,
        @SerialName("apply_background_color_to_ticket")
        val shouldUseBackgroundColorForTicket: Boolean?,
        /**
         * A ticket's banner is known by the id of its ticket, set where the ticket is shown; it is
         * neither serialized nor parcelled.
         */
        @Transient
        val id: String? = null,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * id is not written, so a Banner read back from a parcel always has id null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)

            parcel.writeString(backgroundColor)

            // A null flag is written as a single 0; otherwise a presence marker followed by the value.
            if (shouldUseBackgroundColorForTicket == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (shouldUseBackgroundColorForTicket) 1 else 0)
            }
        }

        class Creator : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
                return Banner(
                    text = parcel.readString(),
                    backgroundColor = parcel.readString(),
                    shouldUseBackgroundColorForTicket = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                )
            }

            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Banner> = Creator()
        }
    }

    class Creator : Parcelable.Creator<EventTicket> {
        override fun createFromParcel(parcel: Parcel): EventTicket = with(parcel) {
            EventTicket(
                id = readString()!!,
                barcode = if (readInt() == 0) null else Barcode.CREATOR.createFromParcel(this),
                image = if (readInt() == 0) null else Image.CREATOR.createFromParcel(this),
                googlePayUrl = readString(),
                _meta = if (readInt() == 0) null else ArrayList<TicketMeta>().apply {
                    // Inside apply, this is the ArrayList, so this@with is needed to pass the
                    // Parcel. The loop runs as many times as the count that was written before the
                    // elements.
                    repeat(readInt()) { add(TicketMeta.CREATOR.createFromParcel(this@with)) }
                },
                priceMetadata = if (readInt() == 0) null else PriceMetadata.CREATOR.createFromParcel(this),
                notes = readString(),
                ticketFaceFields = if (readInt() == 0) null else TicketFaceFields.CREATOR.createFromParcel(this),
                serverClientDiff = readLong(),
                banner = if (readInt() != 0) Banner.CREATOR.createFromParcel(this) else null,
            )
        }

        override fun newArray(size: Int): Array<EventTicket?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventTicket> = Creator()
    }
}
