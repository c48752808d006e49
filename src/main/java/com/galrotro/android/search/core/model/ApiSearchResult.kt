/*
 * Models search results that kotlinx.serialization decodes from JSON and that Android can carry
 * across Parcels. The JSON "type" field picks the sealed subclass: event, performer,
 * performer_pass, venue, venue_pass or list. Each result writes its fields to a Parcel in a fixed
 * order, and its CREATOR reads them back in exactly that order, so a change to one side must be
 * copied to the other. Event writes its nested Venue, Performer and Stats inline by calling their
 * writeToParcel directly, and reads them back through their own CREATORs. TopResult wraps one
 * result of a matching kind and hands all parceling to the wrapped value.
 */
package com.galrotro.android.search.core.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.model.discovery.ListResource
import com.galrotro.domain.common.date.LocalDateSerializer
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import com.galrotro.domain.common.model.Image
import com.galrotro.domain.common.model.ImageSerializer
import com.galrotro.domain.common.model.performer.Performer.PerformerStats
import com.galrotro.domain.common.model.performer.PerformerOfficialLogo
import com.galrotro.domain.common.model.venue.Venue.VenueStats
import java.math.BigDecimal
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class ApiSearchResult : Parcelable {

    /**
     * An event hit with its own trimmed venue, performer and stats shapes, which are separate from
     * the top-level Venue and Performer results.
     */
    @Serializable
    @SerialName("event")
    data class Event(
        val id: Long,
        val title: String,
        @SerialName("short_title")
        val shortTitle: String,
        @Serializable(ImageSerializer::class)
        val image: Image?,
        val venue: Venue,
        @Serializable(LocalDateSerializer::class)
        @SerialName("datetime_local")
        val datetimeLocal: Date,
        @Serializable(UtcIso8601DateSerializer::class)
        @SerialName("datetime_utc")
        val dateTimeUtc: Date,
        @SerialName("datetime_tbd")
        val isDateAndTimeTbd: Boolean,
        @SerialName("date_tbd")
        val isDateTbd: Boolean,
        @SerialName("time_tbd")
        val isTimeTbd: Boolean,
        val performers: kotlin.collections.List<Performer>,
        val stats: Stats
    ) : ApiSearchResult(), Parcelable {

        /**
         * A slim venue that exists only inside Event, holding just the name and location text
         * shown with it.
         */
        @Serializable
        data class Venue(
            val name: String,
            @SerialName("display_location")
            val displayLocation: String
        ) : Parcelable {

            /**
             * Zero means the parcel holds no file descriptors; every describeContents here returns
             * zero for the same reason.
             */
            override fun describeContents(): Int = 0

            /**
             * Writes two strings with no class-name header, because Event calls this directly and
             * reads the result back with Venue.CREATOR.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(name)
                writeString(displayLocation)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Venue> {
                    // The casts reject a null string, so a Parcel holding null for either field
                    // cannot be turned back into a Venue.
                    override fun createFromParcel(parcel: Parcel) = Venue(
                        parcel.readString() as String,
                        parcel.readString() as String,
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Venue>(size)
                }
            }
        }

        /**
         * Holds only the primary flag and an image; Event keeps a list of these.
         */
        @Serializable
        data class Performer(
            @SerialName("primary")
            val isPrimary: Boolean,
            @Serializable(ImageSerializer::class)
            val image: Image?
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                // Parcel has no boolean write here, so true goes in as 1 and false as 0; the
                // reader treats any nonzero int as true.
                writeInt(if (isPrimary) 1 else 0)
                // writeParcelable records the image's class name before its fields, and writes a
                // null marker when image is null, so the nullable image survives the round trip.
                writeParcelable(image, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Performer> {
                    override fun createFromParcel(parcel: Parcel) = Performer(
                        parcel.readInt() != 0,
                        parcel.readParcelable(Performer::class.java.classLoader)
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Performer>(size)
                }
            }
        }

        @Serializable
        data class Stats(
            @Contextual
            @SerialName("lowest_sg_base_price")
            val lowestSgBasePrice: BigDecimal?
        ) : Parcelable {

            override fun describeContents(): Int = 0

            @Suppress("UNCHECKED_CAST")
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // BigDecimal is java.io.Serializable, and writeSerializable also accepts null, so
                // a missing price is written and read back as null.
                parcel.writeSerializable(lowestSgBasePrice)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Stats> {
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel) = Stats(
                        parcel.readSerializable() as BigDecimal?,
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Stats>(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The write order is id, title, shortTitle, image, venue, the local then UTC date, the
         * three TBD flags, the performer count and performers, then stats. The CREATOR below reads
         * in this same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeLong(id)
            writeString(title)
            writeString(shortTitle)
            writeParcelable(image, flags)
            // Written inline with no class header, so the reader must call
            // Venue.CREATOR.createFromParcel at the same position.
            venue.writeToParcel(parcel, flags)
            // Date is java.io.Serializable; the two dates are read back in the same local-then-UTC
            // order, since both have the same type and a swap would go unnoticed.
            writeSerializable(datetimeLocal)
            writeSerializable(dateTimeUtc)
            writeInt(if (isDateAndTimeTbd) 1 else 0)
            writeInt(if (isDateTbd) 1 else 0)
            writeInt(if (isTimeTbd) 1 else 0)
            // The count lets the reader know how many performer records follow. For example, two
            // performers write 2, then two records, each made of an int flag and a parcelable
            // image.
            writeInt(performers.size)
            // Each performer is written inline, not with writeParcelable, so no per-item class
            // name sits between records.
            performers.forEach { it.writeToParcel(parcel, flags) }
            stats.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Event> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) = Event(
                    parcel.readLong(),
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readParcelable(Event::class.java.classLoader),
                    Venue.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    mutableListOf<Performer>().apply {
                        // Reads the count written earlier and rebuilds that many performers in
                        // order; a count of 0 gives an empty list.
                        repeat(parcel.readInt()) {
                            add(Performer.CREATOR.createFromParcel(parcel))
                        }
                    },
                    Stats.CREATOR.createFromParcel(parcel),
                )

                override fun newArray(size: Int) = arrayOfNulls<Event>(size)
            }
        }
    }

    /**
     * A performer hit. Its stats and official logo are parcelable types from the domain model and
     * are written with their own class headers.
     */
    @Serializable
    @SerialName("performer")
    data class Performer(
        val id: Long,
        val name: String,
        @Serializable(ImageSerializer::class)
        val image: Image?,
        val stats: PerformerStats,
        @SerialName("official_logo")
        val officialLogo: PerformerOfficialLogo?
    ) : ApiSearchResult(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeLong(id)
            writeString(name)
            writeParcelable(image, flags)
            // The stats field is non-null, so it is always written as a real object, and the
            // reader asserts non-null with !!.
            writeParcelable(stats, flags)
            writeParcelable(officialLogo, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Performer> {
                override fun createFromParcel(parcel: Parcel) = Performer(
                    parcel.readLong(),
                    parcel.readString() as String,
                    parcel.readParcelable(Performer::class.java.classLoader),
                    parcel.readParcelable(Performer::class.java.classLoader)!!,
                    parcel.readParcelable(Performer::class.java.classLoader),
                )

                override fun newArray(size: Int) = arrayOfNulls<Performer>(size)
            }
        }
    }

    /**
     * Takes the same shape as Performer, but it carries the parent's id as parentId and a
     * free-text passType in place of the logo.
     */
    @Serializable
    @SerialName("performer_pass")
    data class PerformerPass(
        @SerialName("parent_id")
        val parentId: Long,
        val name: String,
        @Serializable(ImageSerializer::class)
        val image: Image?,
        val stats: PerformerStats,
        @SerialName("pass_type")
        val passType: String
    ) : ApiSearchResult(), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The layout is parentId, name, image, stats, then passType, and the CREATOR reads it in
         * that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeLong(parentId)
            writeString(name)
            writeParcelable(image, flags)
            writeParcelable(stats, flags)
            writeString(passType)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PerformerPass> {
                override fun createFromParcel(parcel: Parcel) = PerformerPass(
                    parcel.readLong(),
                    parcel.readString() as String,
                    parcel.readParcelable(PerformerPass::class.java.classLoader),
                    parcel.readParcelable(PerformerPass::class.java.classLoader)!!,
                    parcel.readString() as String,
                )

                override fun newArray(size: Int) = arrayOfNulls<PerformerPass>(size)
            }
        }
    }

    /**
     * A venue hit with just an id, a name and VenueStats; it has no image field, unlike the other
     * result kinds.
     */
    @Serializable
    @SerialName("venue")
    data class Venue(
        val id: Long,
        val name: String,
        val stats: VenueStats
    ) : ApiSearchResult(), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Three values in order: the id as a long, the name, then stats as a parcelable with a
         * class header.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeLong(id)
            writeString(name)
            writeParcelable(stats, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Venue> {
                override fun createFromParcel(parcel: Parcel) = Venue(
                    parcel.readLong(),
                    parcel.readString() as String,
                    parcel.readParcelable(Venue::class.java.classLoader)!!,
                )

                override fun newArray(size: Int) = arrayOfNulls<Venue>(size)
            }
        }
    }

    /**
     * Has the same layout as PerformerPass but uses VenueStats, so the two CREATORs are not
     * interchangeable.
     */
    @Serializable
    @SerialName("venue_pass")
    data class VenuePass(
        @SerialName("parent_id")
        val parentId: Long,
        val name: String,
        @Serializable(ImageSerializer::class)
        val image: Image?,
        val stats: VenueStats,
        @SerialName("pass_type")
        val passType: String
    ) : ApiSearchResult(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeLong(parentId)
            writeString(name)
            writeParcelable(image, flags)
            writeParcelable(stats, flags)
            writeString(passType)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VenuePass> {
                override fun createFromParcel(parcel: Parcel) = VenuePass(
                    parcel.readLong(),
                    parcel.readString() as String,
                    parcel.readParcelable(VenuePass::class.java.classLoader),
                    parcel.readParcelable(VenuePass::class.java.classLoader)!!,
                    parcel.readString() as String,
                )

                override fun newArray(size: Int) = arrayOfNulls<VenuePass>(size)
            }
        }
    }

    /**
     * A list hit. Its image is non-null, unlike the other results, so both parcelables are read
     * back with !!.
     */
    @Serializable
    @SerialName("list")
    data class List(
        val name: String,
        @SerialName("list_resource")
        val listResource: ListResource,
        @Serializable(ImageSerializer::class)
        val image: Image
    ) : ApiSearchResult(), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * listResource and image are each written with a class header, and each must be Parcelable
         * for writeParcelable to accept it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(name)
            writeParcelable(listResource, flags)
            writeParcelable(image, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<List> {
                override fun createFromParcel(parcel: Parcel) = List(
                    parcel.readString() as String,
                    parcel.readParcelable(List::class.java.classLoader)!!,
                    parcel.readParcelable(List::class.java.classLoader)!!
                )

                override fun newArray(size: Int) = arrayOfNulls<List>(size)
            }
        }
    }

    /**
     * Wraps a single result of one kind, uses its own "type" discriminator with the same names as
     * ApiSearchResult, and binds T so each wrapper holds only its matching result class.
     */
    @Serializable
    @JsonClassDiscriminator("type")
    sealed class TopResult<T : ApiSearchResult> : Parcelable {

        /**
         * Each subclass overrides this with a concrete result class. kotlinx.serialization
         * therefore uses that class's serializer directly for the "data" property, instead of
         * looking up a nested type.
         */
        abstract val data: T

        @Serializable
        @SerialName("venue")
        data class Venue(override val data: ApiSearchResult.Venue) : TopResult<ApiSearchResult.Venue>() {
            override fun describeContents() = 0

            /**
             * Writes only the wrapped result's fields and adds nothing of its own. When a
             * TopResult.Venue goes through writeParcelable, its class name selects this CREATOR,
             * which then reads the same bytes through ApiSearchResult.Venue.CREATOR.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                data.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Venue> {
                    // Rebuilds the wrapped venue from the parcel and then wraps it. The same
                    // pattern repeats for each TopResult kind below.
                    override fun createFromParcel(parcel: Parcel) =
                        Venue(ApiSearchResult.Venue.CREATOR.createFromParcel(parcel))
                    override fun newArray(size: Int) = arrayOfNulls<Venue>(size)
                }
            }
        }

        @Serializable
        @SerialName("performer")
        data class Performer(override val data: ApiSearchResult.Performer) : TopResult<ApiSearchResult.Performer>() {
            override fun describeContents() = 0

            /**
             * Delegates to the wrapped performer, so the parcel layout matches a bare
             * ApiSearchResult.Performer.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                data.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Performer> {
                    override fun createFromParcel(parcel: Parcel) =
                        Performer(ApiSearchResult.Performer.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int) = arrayOfNulls<Performer>(size)
                }
            }
        }

        @Serializable
        @SerialName("event")
        data class Event(override val data: ApiSearchResult.Event) : TopResult<ApiSearchResult.Event>() {
            override fun describeContents() = 0

            /**
             * The wrapped event writes its nested venue, performers and stats inline, and
             * Event.CREATOR reads them back.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                data.writeToParcel(parcel, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Event> {
                    override fun createFromParcel(parcel: Parcel) =
                        Event(ApiSearchResult.Event.CREATOR.createFromParcel(parcel))
                    override fun newArray(size: Int) = arrayOfNulls<Event>(size)
                }
            }
        }

        @Serializable
        @SerialName("list")
        data class List(override val data: ApiSearchResult.List) : TopResult<ApiSearchResult.List>() {
            override fun describeContents() = 0

            /**
             * The wrapped list's non-null image and listResource must be present, or the read
             * side's !! throws.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                data.writeToParcel(parcel, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<List> {
                    override fun createFromParcel(parcel: Parcel) =
                        List(ApiSearchResult.List.CREATOR.createFromParcel(parcel))
                    override fun newArray(size: Int) = arrayOfNulls<List>(size)
                }
            }
        }

        @Serializable
        @SerialName("performer_pass")
        data class PerformerPass(override val data: ApiSearchResult.PerformerPass) : TopResult<ApiSearchResult.PerformerPass>() {
            override fun describeContents() = 0

            /**
             * Delegates to PerformerPass, whose stats are read back with a non-null assertion.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                data.writeToParcel(parcel, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<PerformerPass> {
                    override fun createFromParcel(parcel: Parcel) =
                        PerformerPass(ApiSearchResult.PerformerPass.CREATOR.createFromParcel(parcel))
                    override fun newArray(size: Int) = arrayOfNulls<PerformerPass>(size)
                }
            }
        }

        @Serializable
        @SerialName("venue_pass")
        data class VenuePass(override val data: ApiSearchResult.VenuePass) : TopResult<ApiSearchResult.VenuePass>() {
            override fun describeContents() = 0

            /**
             * Delegates to VenuePass; reading it back goes through VenuePass.CREATOR, which needs
             * the same field order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                data.writeToParcel(parcel, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<VenuePass> {
                    override fun createFromParcel(parcel: Parcel) =
                        VenuePass(ApiSearchResult.VenuePass.CREATOR.createFromParcel(parcel))
                    override fun newArray(size: Int) = arrayOfNulls<VenuePass>(size)
                }
            }
        }
    }
}
