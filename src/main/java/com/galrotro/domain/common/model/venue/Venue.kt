/*
 * Models a venue that can be decoded from JSON with kotlinx.serialization and passed between
 * Android components as a Parcelable. SerialName maps snake_case JSON keys to properties, and the
 * image key is decoded through ImageSerializer. Parceling is written by hand: writeToParcel emits
 * fields in a fixed order and the companion CREATOR reads them back in that same order, so the two
 * must be changed together. Links, location, images, stats and passes are written by their own
 * writeToParcel and rebuilt through their own creators.
 */
package com.galrotro.domain.common.model.venue

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.Image
import com.galrotro.domain.common.model.ImageSerializer
import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.Link
import com.galrotro.domain.common.model.pass.Pass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so JSON missing a key still decodes; stats defaults to an empty
 * VenueStats rather than null.
 */
@Serializable
public data class Venue(
    @JvmField
    public var id: Long = 0,
    public var city: String? = null,
    public var country: String? = null,
    public var name: String = "",
    @SerialName("extended_address")
    public var extendedAddress: String? = null,
    @JvmField
    public var url: String = "",
    public var state: String? = null,
    @JvmField
    public var links: MutableList<Link>? = mutableListOf(),
    public var score: Float = 0.0f,
    @SerialName("postal_code")
    public var postalCode: String? = null,
    public var location: LatLonLocation? = null,
    public var address: String? = null,
    @SerialName("display_location")
    public var displayLocation: String? = null,
    @SerialName("image")
    @Serializable(with = ImageSerializer::class)
    public var images: Image? = null,
    public var stats: VenueStats? = VenueStats(),
    @JvmField
    public val passes: List<Pass>? = emptyList()
) : Parcelable {

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: adding or moving a property means changing
     * createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(name)
        parcel.writeString(extendedAddress)
        parcel.writeString(url)
        parcel.writeString(state)
        // Each nullable object is preceded by a 0/1 presence flag; for lists the flag is followed
        // by the size and then each item, so two links write 1, 2, link, link.
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(links!!.size)
            for (link in links!!) {
                link.writeToParcel(parcel, flags)
            }
        }
        // Scalars and strings need no flag because writeString already encodes null itself.
        parcel.writeFloat(score)
        parcel.writeString(postalCode)
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(address)
        parcel.writeString(displayLocation)
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            images!!.writeToParcel(parcel, flags)
        }
        if (stats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stats!!.writeToParcel(parcel, flags)
        }
        if (passes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(passes.size)
            passes.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    @Serializable
    public data class VenueStats(
        @SerialName("event_count")
        public var eventCount: Int = 0
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only eventCount is written, matching the single readInt in its creator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(eventCount)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<VenueStats> = object :
                Parcelable.Creator<VenueStats> {
                public override fun createFromParcel(parcel: Parcel): VenueStats =
                    VenueStats(parcel.readInt())

                public override fun newArray(size: Int): Array<VenueStats?> =
                    arrayOfNulls(size)
            }
        }

    }

    public companion object {
        public const val TENNESSEE_TITANS_STADIUM_ID: Long = 1126

        @JvmField
        public val CREATOR: Parcelable.Creator<Venue> = object :
            Parcelable.Creator<Venue> {
            // Arguments are positional and follow the write order exactly; name and url are read
            // with !!, so a parcel holding null in either slot throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): Venue {
                return Venue(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The size read here is the count written after the presence flag, and
                        // each Link is rebuilt in turn from the same parcel position.
                        val size = parcel.readInt()
                        val data = ArrayList<Link>(size)
                        for (i in 0 until size) {
                            data.add(Link.CREATOR.createFromParcel(parcel))
                        }
                        data
                    },
                    parcel.readFloat(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Reached only when the flag read just before is nonzero, mirroring the
                        // write side.
                        LatLonLocation.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Image.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        VenueStats.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Passes use the same flag, size, items layout as links.
                        val size = parcel.readInt()
                        val data = ArrayList<Pass>(size)
                        for (i in 0 until size) {
                            // parcelableCreator looks up the CREATOR that kotlinx.parcelize
                            // generates for Pass.
                            data.add(parcelableCreator<Pass>().createFromParcel(parcel))
                        }
                        data
                    }
                )
            }

            // Required by the Parcelable.Creator contract for building typed arrays; entries start
            // as null.
            public override fun newArray(size: Int): Array<Venue?> =
                arrayOfNulls(size)
        }
    }
}
