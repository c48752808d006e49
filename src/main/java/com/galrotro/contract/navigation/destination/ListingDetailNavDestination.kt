/*
 * Carries the data needed to open a listing detail screen and lets Android pass it between
 * components as a Parcel. The destination holds one Args value. Args writes its fields in a fixed
 * order in writeToParcel, and CREATOR reads them back in that same order to rebuild an equal Args.
 * Enums travel as their constant names, Booleans as 1 or 0, and the label map as a count followed
 * by key and value pairs.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.api.listings.model.AffirmEligibility
import com.galrotro.android.api.listings.model.DealQualityBucket
import com.galrotro.android.api.listings.model.Listing
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.pricing.PricingOption
import com.galrotro.domain.common.model.venue.config.MapConfig
import com.galrotro.domain.common.model.venue.config.VenueConfig
import com.galrotro.java.tracker.TsmEnumCheckoutListingsDisplayOrientation
import com.galrotro.java.tracker.TsmEnumCheckoutSortType
import com.galrotro.listing.model.listing.LegacyListing

/**
 * The destination holds one Args value, and the data class equality compares that value.
 */
public data class ListingDetailNavDestination(
    public val args: Args,
) : AppDestination {
    /**
     * Only event, listing and legacyListing have no default, so a caller must always supply these
     * three.
     */
    public data class Args(
        public val affirmEligibility: AffirmEligibility? = null,
        public val venueConfig: VenueConfig? = null,
        public val filterQuantity: Int = 0,
        public val filterPricingOption: PricingOption = PricingOption.BASE,
        public val seatViewUrl: String? = null,
        public val sectionMapUrl: String? = null,
        public val rowMapUrl: String? = null,
        public val event: Event,
        public val listing: Listing,
        @Deprecated("Only used in Legacy checkout")
        public val legacyListing: LegacyListing,
        public val accessCode: String? = null,
        public val isBestDeal: Boolean = false,
        public val isLowestPrice: Boolean = false,
        public val isBestSeat: Boolean = false,
        public val hasDealScore: Boolean = true,
        public val displayOrientation: TsmEnumCheckoutListingsDisplayOrientation =
            TsmEnumCheckoutListingsDisplayOrientation.VERTICAL,
        public val sortType: TsmEnumCheckoutSortType = TsmEnumCheckoutSortType.DEAL_SCORE,
        public val dealQualityBucketLabels: Map<DealQualityBucket, String> = mapOf(),
        public val isUserViewingTheirOwnListing: Boolean = false,
    ) : Parcelable {

        /**
         * These are computed from venueConfig each time the constructor runs and are not written
         * to the parcel, so they come back through venueConfig when CREATOR rebuilds Args.
         */
        public val venueConfigId: Long? = venueConfig?.id
        public val mapConfig: MapConfig? = venueConfig?.mapConfig

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order of these writes is the contract with createFromParcel, so adding, removing or
         * moving a field here needs the same change there or every later read gets the wrong
         * value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(affirmEligibility, flags)
            parcel.writeParcelable(venueConfig, flags)
            parcel.writeInt(filterQuantity)
            // Enums are stored by constant name, so renaming a constant makes valueOf throw
            // IllegalArgumentException for a parcel written under the old name.
            parcel.writeString(filterPricingOption.name)
            parcel.writeString(seatViewUrl)
            parcel.writeString(sectionMapUrl)
            parcel.writeString(rowMapUrl)
            parcel.writeParcelable(event, flags)
            parcel.writeParcelable(listing, flags)
            parcel.writeParcelable(legacyListing, flags)
            parcel.writeString(accessCode)
            // Booleans are stored as Ints, where true is 1 and false is 0, and the reader treats
            // any nonzero value as true.
            parcel.writeInt(if (isBestDeal) 1 else 0)
            parcel.writeInt(if (isLowestPrice) 1 else 0)
            parcel.writeInt(if (isBestSeat) 1 else 0)
            parcel.writeInt(if (hasDealScore) 1 else 0)
            parcel.writeString(displayOrientation.name)
            parcel.writeString(sortType.name)

            // The count goes first so the reader knows how many pairs to read. For example, two
            // labels write 2 and then four strings, while an empty map writes only 0.
            parcel.writeInt(dealQualityBucketLabels.size)
            for ((key, value) in dealQualityBucketLabels) {
                parcel.writeString(key.name)
                parcel.writeString(value)
            }

            // This flag comes after the map, so its read only lines up once every label pair has
            // been consumed.
            parcel.writeInt(if (isUserViewingTheirOwnListing) 1 else 0)
        }

        public companion object {
            /**
             * The suppression covers passing the deprecated legacyListing into the constructor.
             */
            @Suppress("DEPRECATION")
            @JvmField
            public val CREATOR: Parcelable.Creator<Args> = object : Parcelable.Creator<Args> {
                override fun createFromParcel(parcel: Parcel): Args {
                    // A null in event, listing, legacyListing or any enum name hits a non-null
                    // assertion and throws NullPointerException instead of building Args.
                    return Args(
                        affirmEligibility = parcel.readParcelable(Args::class.java.classLoader),
                        venueConfig = parcel.readParcelable(Args::class.java.classLoader),
                        filterQuantity = parcel.readInt(),
                        filterPricingOption = PricingOption.valueOf(parcel.readString()!!),
                        seatViewUrl = parcel.readString(),
                        sectionMapUrl = parcel.readString(),
                        rowMapUrl = parcel.readString(),
                        event = parcel.readParcelable(Args::class.java.classLoader)!!,
                        listing = parcel.readParcelable(Args::class.java.classLoader)!!,
                        legacyListing = parcel.readParcelable(Args::class.java.classLoader)!!,
                        accessCode = parcel.readString(),
                        isBestDeal = parcel.readInt() != 0,
                        isLowestPrice = parcel.readInt() != 0,
                        isBestSeat = parcel.readInt() != 0,
                        hasDealScore = parcel.readInt() != 0,
                        displayOrientation = TsmEnumCheckoutListingsDisplayOrientation.valueOf(
                            parcel.readString()!!,
                        ),
                        sortType = TsmEnumCheckoutSortType.valueOf(parcel.readString()!!),
                        dealQualityBucketLabels = List(size = parcel.readInt()) {
                            // The key must be read before the value because each pair was written
                            // key first. A null label is not checked here and only fails when a
                            // caller reads it as a non-null String.
                            DealQualityBucket.valueOf(parcel.readString()!!) to parcel.readString()
                        }.toMap(),
                        isUserViewingTheirOwnListing = parcel.readInt() != 0,
                    )
                }

                // The returned array holds only nulls until the caller fills it.
                override fun newArray(size: Int): Array<out Args?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
