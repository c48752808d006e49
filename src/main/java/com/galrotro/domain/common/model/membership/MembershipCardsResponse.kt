/*
 * Models a membership-cards API response as a sealed hierarchy decoded from JSON, where the
 * subclass is picked by the "data_type" field; "unknown" and "membership_card" are the variants
 * shown. Each variant also implements Parcelable by hand, so its writeToParcel and its CREATOR
 * must handle the same values in the same order, because a Parcel stores no field names.
 * MembershipCard passes parceling to its Data. Data writes its scalars and nested Parcelables,
 * then a presence flag for the nullable barcode, then a counted list of notes. The shared id,
 * styleType and meta live on the base class and have defaults for when the JSON leaves them out.
 */
package com.galrotro.domain.common.model.membership

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.ui.ColorRgb
import com.galrotro.domain.common.ui.ColorRgbSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.parcelize.parcelableCreator

@Serializable
@JsonClassDiscriminator("data_type")
sealed class MembershipCardsResponse : Parcelable {
    @SerialName("id")
    val id: String = ""

    // Only ever filled in by deserialization
    @SerialName("style_type")
    var styleType: Style.Type? = null
        /**
         * Callers can read this value but not assign it; it stays null when the JSON has no
         * style_type.
         */
        private set

    @SerialName("meta")
    val meta: Meta = Meta("")

    @Serializable
    data class Meta(@SerialName("cache_key") val cacheKey: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only cacheKey goes into the parcel, so the creator below reads exactly one string
            // back.
            dest.writeString(cacheKey)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Meta> = object : Parcelable.Creator<Meta> {
                override fun createFromParcel(source: Parcel): Meta {
                    // The !! means a null string read from the parcel throws a
                    // NullPointerException instead of building a Meta.
                    return Meta(source.readString()!!)
                }

                override fun newArray(size: Int): Array<Meta?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    sealed class Style : Parcelable {
        @Serializable
        enum class Type {
            @SerialName("card_with_additional_notes") CARD_WITH_ADDITIONAL_NOTES,
            @SerialName("unknown") UNKNOWN;

            companion object
        }

        object CardWithAdditionalNotes : Style() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Writes a single placeholder int; the creator reads it and throws it away, which
                // keeps the parcel position aligned for whatever comes next.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<CardWithAdditionalNotes> {
                override fun createFromParcel(parcel: Parcel): CardWithAdditionalNotes {
                    parcel.readInt()
                    // Returns the singleton itself, so identity checks still hold after
                    // unparceling.
                    return CardWithAdditionalNotes
                }

                override fun newArray(size: Int): Array<CardWithAdditionalNotes?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    @SerialName("unknown")
    object Unknown : MembershipCardsResponse() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same one-int placeholder scheme as Style.CardWithAdditionalNotes; createFromParcel
            // reads it and returns the singleton.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                parcel.readInt()
                return Unknown
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Serializable
    @SerialName("membership_card")
    data class MembershipCard(
        @SerialName("data")
        val data: Data,
    ) : MembershipCardsResponse() {
        @Serializable
        data class Data(
            @SerialName("domain_slug")
            val domainSlug: String,
            @SerialName("performer_id")
            val performerId: Long,
            @SerialName("logo_url")
            val logoUrl: String,
            @SerialName("background_image_url")
            val backgroundImageUrl: String,
            @SerialName("background_color")
            @Serializable(with = ColorRgbSerializer::class)
            val backgroundColor: ColorRgb,
            @SerialName("tint_color")
            @Serializable(with = ColorRgbSerializer::class)
            val tintColor: ColorRgb,
            val title: ColoredValue,
            val barcode: EventTicket.Barcode?,
            @SerialName("member_name")
            val memberName: String,
            @SerialName("member_id")
            val memberId: String,
            @SerialName("additional_notes")
            val additionalNotes: List<GenericContent.Item>,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // This write order must match the argument order in CREATOR.createFromParcel
                // exactly: slug, performer id, logo, background image, background color, tint
                // color, title, flagged barcode, member name, member id, then notes.
                dest.writeString(domainSlug)
                dest.writeLong(performerId)
                dest.writeString(logoUrl)
                dest.writeString(backgroundImageUrl)
                backgroundColor.writeToParcel(dest, flags)
                tintColor.writeToParcel(dest, flags)
                title.writeToParcel(dest, flags)
                // A 0 marks a missing barcode and a 1 marks one that follows; the reader checks
                // for 0 before reading a Barcode.
                if (barcode == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    barcode.writeToParcel(dest, flags)
                }
                dest.writeString(memberName)
                dest.writeString(memberId)
                // The count goes first so the reader's repeat knows how many entries follow; for
                // example, two notes write 2 and then two parcelable entries.
                dest.writeInt(additionalNotes.size)
                additionalNotes.forEach { dest.writeParcelable(it, flags) }
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Data> {
                    override fun createFromParcel(parcel: Parcel): Data {
                        // parcelableCreator looks up the generated creators for ColorRgb and
                        // ColoredValue. The two colors are read in the same background-then-tint
                        // order they were written.
                        return Data(
                            parcel.readString()!!,
                            parcel.readLong(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcelableCreator<ColorRgb>().createFromParcel(parcel),
                            parcelableCreator<ColorRgb>().createFromParcel(parcel),
                            parcelableCreator<ColoredValue>().createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else EventTicket.Barcode.CREATOR.createFromParcel(parcel),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            buildList {
                                // Each note is resolved with Data's class loader; the !! means a
                                // null entry read back throws.
                                repeat(parcel.readInt()) { add(parcel.readParcelable(Data::class.java.classLoader)!!) }
                            }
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

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only Data is written, so a parceled MembershipCard has the same layout as its Data.
            data.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MembershipCard> {
                override fun createFromParcel(parcel: Parcel): MembershipCard {
                    // Rebuilds Data from the same parcel position and wraps it, mirroring
                    // writeToParcel above.
                    return MembershipCard(Data.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<MembershipCard?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
