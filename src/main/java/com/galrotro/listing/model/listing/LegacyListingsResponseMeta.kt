package com.galrotro.listing.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.listing.model.response.LegacyListingsResponse
import java.math.BigDecimal
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.parcelableCreator

/**
 * Model wrapper for the core listings response.  This provides access to a LegacyListingsResponse along with
 * metadata about it, such as price ranges and a market lookup by id.
 */
data class LegacyListingsResponseMeta(

    /** The core response object used by this metadata manager. */
    var response: LegacyListingsResponse,

    /** The maximum price of all listings in this response. */
    var maxPrice: BigDecimal = BigDecimal(0),

    /** The minimum price of all listings in this response. */
    var minPrice: BigDecimal = BigDecimal(Integer.MAX_VALUE),

    /** The maximum price including buyer fees of all listings in this response. */
    var maxPriceWithFees: BigDecimal = BigDecimal(0),

    /** The minimum price including buyer fees of all listings in this response. */
    var minPriceWithFees: BigDecimal = BigDecimal(Integer.MAX_VALUE),

    /** Lookup for the marketplaces assigned on the local model. */
    var marketLookup: Map<String, LegacyMarket> = HashMap(),

    /** The access code for this response, if any. */
    var accessCode: String? = null,
    /**
     * Flag indicating that the access code was incorrect.
     */
    var accessCodeError: Boolean = false,

    /** The verified fan information if we detected it in this batch. */
    var verifiedMark: LegacyListingMark? = null,

    var packages: LegacyPackageMetaGroup = LegacyPackageMetaGroup(emptySet()),

    var seatTypes: LegacySeatTypeGroup = LegacySeatTypeGroup(),

    var isPrimaryFilterDefaultedOn: Boolean = false,

    var isPrimaryFilterEnabled: Boolean = false,

    var isShowingPrimarySecondaryDisambiguation: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // first write our response.
        response.writeToParcel(parcel, flags);

        // write statistic data
        parcel.writeSerializable(maxPrice);
        // The min defaults to Integer.MAX_VALUE and the max to 0, so an empty response keeps min
        // above max; these values are written as they are, without adjustment.
        parcel.writeSerializable(minPrice);
        parcel.writeSerializable(maxPriceWithFees);
        parcel.writeSerializable(minPriceWithFees);

        // write marketplace data
        parcel.writeInt(marketLookup.size);
        // Each key is written directly before its market so the reader can rebuild the pairs in a
        // single pass.
        for (key in marketLookup.keys) {
            parcel.writeString(key);
            parcel.writeParcelable(marketLookup[key], flags);
        }

        // write access code data.
        parcel.writeString(accessCode);
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (accessCodeError) 1 else 0);

        // package the verified fan if we have one
        if (verifiedMark == null) {
            // This presence flag lets the reader tell a null mark apart from a written one,
            // because the mark writes its own fields inline with no marker of its own.
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            verifiedMark?.writeToParcel(parcel, flags);
        }

        // The package and seat type groups are always written, even when empty, so the reader can
        // always consume them without a flag.
        packages.writeToParcel(parcel, flags);
        seatTypes.writeToParcel(parcel, flags);
        parcel.writeInt(if (isPrimaryFilterDefaultedOn) 1 else 0)
        parcel.writeInt(if (isPrimaryFilterEnabled) 1 else 0)
        parcel.writeInt(if (isShowingPrimarySecondaryDisambiguation) 1 else 0)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<LegacyListingsResponseMeta> = object
            : Parcelable.Creator<LegacyListingsResponseMeta> {
            override fun createFromParcel(parcel: Parcel): LegacyListingsResponseMeta {
                // Fields are read in exactly the order writeToParcel writes them; any reordering,
                // insertion or removal on one side must be mirrored on the other or every later
                // read shifts.
                val responseMeta = LegacyListingsResponseMeta(
                    LegacyListingsResponse.CREATOR.createFromParcel(parcel),
                    // statistics
                    maxPrice = parcel.readSerializable() as BigDecimal,
                    minPrice = parcel.readSerializable() as BigDecimal,
                    maxPriceWithFees = parcel.readSerializable() as BigDecimal,
                    minPriceWithFees = parcel.readSerializable() as BigDecimal,
                    // marketplace lookup
                    marketLookup  = with (parcel.readInt()) {
                        mutableMapOf<String, LegacyMarket>()
                            .apply {
                                // The loop count comes from the size written first; each entry is
                                // a key string followed by a market. A map with zero entries reads
                                // nothing here.
                                repeat(times = this@with) { put(parcel.readString()!!, parcel.readParcelable(LegacyListingsResponseMeta::class.java.classLoader)!!) }
                            }
                    },
                    // access code data
                    accessCode = parcel.readString(),
                    accessCodeError = parcel.readInt() != 0,

                    // verified mark
                    verifiedMark = with(parcel.readInt()) {
                        // A 0 flag means writeToParcel wrote no mark, so nothing is consumed from
                        // the parcel; any other value means the mark's fields follow immediately.
                        if (this == 0) {
                            null
                        } else {
                            parcelableCreator<LegacyListingMark>().createFromParcel(parcel)
                        }
                    },

                    packages = with(LegacyPackageMetaGroup.CREATOR.createFromParcel(parcel)) {this},
                    seatTypes = with(parcelableCreator<LegacySeatTypeGroup>().createFromParcel(parcel)) {this},
                    isPrimaryFilterDefaultedOn = parcel.readInt() != 0,
                    isPrimaryFilterEnabled = parcel.readInt() != 0,
                    isShowingPrimarySecondaryDisambiguation = parcel.readInt() != 0
                );

                return responseMeta;
            }

            override fun newArray(size: Int): Array<LegacyListingsResponseMeta?> {
                return arrayOfNulls(size);
            }
        }

        /**
         * Only the response is set; the price bounds, market lookup and flags keep their defaults.
         */
        @JvmStatic
        fun fromResponse(listingsResponse: LegacyListingsResponse): LegacyListingsResponseMeta = LegacyListingsResponseMeta(listingsResponse)
    }
}
