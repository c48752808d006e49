/*
 * Holds a serializable availability response: an optional availability made of a list of fabs,
 * each wrapping a meta with its own config, plus a top-level config. Each level implements
 * Parcelable by hand: writeToParcel emits its fields in a fixed order, and the matching CREATOR
 * reads them back in that same order. Fab and Meta records are written inline with no class
 * header, so readers must call their CREATORs directly rather than readParcelable.
 */
package com.galrotro.venue.commerce.api.galrotro

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.venue.commerce.VenueNextConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VenueNextAvailabilityResponse(
    val availability: Availability?,
) : Parcelable {
    @Serializable
    data class Availability(
        val fabs: List<Fab>,
        @SerialName("venuenext_config")
        val venueNextConfig: VenueNextConfig,
    ) : Parcelable {
        @Serializable
        data class Fab(
            val meta: Meta,
        ) : Parcelable {
            @Serializable
            data class Meta(
                @SerialName("venuenext_config")
                val venueNextConfig: VenueNextConfig,
            ) : Parcelable {
                override fun describeContents(): Int = 0
                override fun writeToParcel(
                    out: Parcel,
                    flags: Int,
                ) {
                    // writeParcelable stores the config's class name, so readParcelable on the
                    // creator side can find the config's own creator.
                    out.writeParcelable(venueNextConfig, flags)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Meta> =
                        object : Parcelable.Creator<Meta> {
                            // The class loader of Meta must also be able to load the config class;
                            // a null read fails here through the non-null assertion.
                            override fun createFromParcel(parcel: Parcel): Meta = Meta(parcel.readParcelable(Meta::class.java.classLoader)!!)

                            override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
                        }
                }
            }

            override fun describeContents(): Int = 0
            override fun writeToParcel(
                out: Parcel,
                flags: Int,
            ) {
                // Fab has no fields of its own, so it writes Meta's data directly into the same
                // parcel, and createFromParcel below reads it back with Meta.CREATOR.
                meta.writeToParcel(out, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Fab> = object : Parcelable.Creator<Fab> {
                    override fun createFromParcel(parcel: Parcel): Fab = Fab(Meta.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int): Array<Fab?> = arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            // The count prefix tells createFromParcel how many Fab records to read; for two fabs
            // the parcel holds 2, two fab configs, then the top-level config.
            out.writeInt(fabs.size)
            fabs.forEach { it.writeToParcel(out, flags) }
            // Written after every fab, so createFromParcel must read it only once the loop over
            // fabs has finished.
            out.writeParcelable(venueNextConfig, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Availability> =
                object : Parcelable.Creator<Availability> {
                    override fun createFromParcel(parcel: Parcel): Availability {
                        val fabsSize = parcel.readInt()
                        val fabs = mutableListOf<Fab>()
                        repeat(fabsSize) {
                            fabs.add(Fab.CREATOR.createFromParcel(parcel))
                        }
                        return Availability(fabs, parcel.readParcelable(Availability::class.java.classLoader)!!)
                    }

                    override fun newArray(size: Int): Array<Availability?> = arrayOfNulls(size)
                }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // A flag of 0 or 1 marks whether availability follows, since a null value cannot be
        // written through its own writeToParcel.
        if (availability == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            availability.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VenueNextAvailabilityResponse> =
            object : Parcelable.Creator<VenueNextAvailabilityResponse> {
                override fun createFromParcel(parcel: Parcel): VenueNextAvailabilityResponse {
                    // Any nonzero flag counts as present; with 0, nothing more is read from the
                    // parcel.
                    val hasAvailability = parcel.readInt() != 0
                    val availability = if (hasAvailability) {
                        Availability.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                    return VenueNextAvailabilityResponse(availability)
                }

                override fun newArray(size: Int): Array<VenueNextAvailabilityResponse?> = arrayOfNulls(size)
            }
    }
}
