/*
 * Holds a listings payload that kotlinx.serialization decodes from JSON and that hand-written
 * Parcelable code carries between Android components. Each @SerialName gives the JSON key, and
 * constructor defaults fill in keys that are missing. The response's writeToParcel walks its
 * fields in declaration order and hands each nested model to that model's own writeToParcel. The
 * CREATOR companion reads the fields back in the same order through the nested creators. Every
 * nullable field except returnIneligibleText is preceded by a 0/1 presence int, and collections by
 * their element count. A change to a field's type, order or encoding must be made the same way in
 * both writeToParcel and createFromParcel, or every later read lands on the wrong slot.
 */
package com.galrotro.listing.model.response

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.domain.common.date.LocalDateSerializer
import com.galrotro.listing.model.listing.LegacyListing
import com.galrotro.listing.model.listing.LegacyListingAvailability
import com.galrotro.listing.model.listing.LegacyListingMark
import com.galrotro.listing.model.listing.LegacyPrimaryLink
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Defaults apply when a key is absent from the JSON, so a payload without "marks" still yields an
 * empty listingMarks.
 */
@Serializable
data class LegacyListingsResponse(
    var listings: List<LegacyListing>? = ArrayList(),

    @SerialName("deal_quality") val dealQualityEnabled: Boolean = true,
    @SerialName("primary_link") val primaryMarketLink: LegacyPrimaryLink? = null,
    @SerialName("pretty_seller_names") val prettySellerNames: Map<String, String>? = HashMap(),
    @SerialName("seatviews") val seatViews: Map<String, Map<String, String>>? = HashMap(),
    @SerialName("markets") val allMarkets: List<LegacyMarket>? = ArrayList(),
    @SerialName("promo_codes_enabled") val promoCodesEnabled: Boolean = false,
    var availability: LegacyListingAvailability? = null,
    @SerialName("marks") val listingMarks: List<LegacyListingMark>? = ArrayList(),
    @SerialName("best_seat_sort_enabled") val bestSeatSortEnabled: Boolean = false,
    @SerialName("bucket_labels") val bucketLabels: Map<Int, String> = emptyMap(),
    @SerialName("display_return_policy_id") val displayReturnPolicyId: Long? = null,
    @SerialName("return_ineligible_text") val returnIneligibleText: String? = null,
    @SerialName("return_policies") val returnPolicies: Set<LegacyReturnPolicy.Eligible>? = null,
    val experiments: List<LegacyExperiment>? = null,
    @SerialName("listing_categories") val categories: List<Category>? = null,
    @SerialName("primary_listing_filter") val primaryListingFilterConfig: PrimaryListingFilterConfig? = null,

    @SerialName("static_map_uri_formats") val staticMapUriFormats: Map<String, String> = HashMap(),
) : Parcelable {

    // Settings for the primary/secondary listing filter. It is parceled as the enum constant's
    // name followed by two 0/1 ints.
    @Serializable
    data class PrimaryListingFilterConfig(
        @SerialName("filter_default") val filterDefault: PrimaryFilterDefault,
        @SerialName("mark_primary_listings") val displayPrimarySecondaryDisambiguation: Boolean,
        @SerialName("show_primary_filter") val showPrimaryFilter: Boolean,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Kotlin constant name is written here, not the @SerialName value, so the reader
            // resolves it with valueOf, which throws IllegalArgumentException for a name it
            // doesn't know.
            dest.writeString(filterDefault.name)
            // Booleans travel as ints: true becomes 1, and the reader treats any nonzero value as
            // true.
            dest.writeInt(if (displayPrimarySecondaryDisambiguation) 1 else 0)
            dest.writeInt(if (showPrimaryFilter) 1 else 0)
        }

        @Serializable
        enum class PrimaryFilterDefault {
            @SerialName("all") ALL,
            @SerialName("primary_only") PRIMARY_ONLY,
            @SerialName("secondary_only") SECONDARY_ONLY,
            ;
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class,
         * which is where Android looks for a Parcelable's creator.
         */
        companion object CREATOR : Parcelable.Creator<PrimaryListingFilterConfig> {
            override fun createFromParcel(parcel: Parcel): PrimaryListingFilterConfig {
                // Reads in write order: the enum name, then the disambiguation flag, then the
                // filter flag. The !! throws if the string slot holds null.
                return PrimaryListingFilterConfig(
                    filterDefault = PrimaryFilterDefault.valueOf(parcel.readString()!!),
                    displayPrimarySecondaryDisambiguation = parcel.readInt() != 0,
                    showPrimaryFilter = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<PrimaryListingFilterConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    // A titled group of listing ids whose listing_ids may be null, and null survives parceling.
    @Serializable
    data class Category(
        val title: String,
        val listing_ids: List<String>?,
        val show_premium_modal: Boolean,
        val autozoom: Boolean,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            // writeStringList writes a -1 count for a null list, which createStringArrayList turns
            // back into null, so null and empty lists stay distinct.
            dest.writeStringList(listing_ids)
            dest.writeInt(if (show_premium_modal) 1 else 0)
            dest.writeInt(if (autozoom) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(
                    title = parcel.readString()!!,
                    listing_ids = parcel.createStringArrayList(),
                    show_premium_modal = parcel.readInt() != 0,
                    autozoom = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }

    // No variant writes a tag naming its subclass, so a reader must already know which variant to
    // expect, as the response's reader does for the Eligible-only returnPolicies set.
    sealed class LegacyReturnPolicy : Parcelable {
        @Serializable
        data class Ineligible(
            @SerialName("rich_return_ineligible_text") val ineligibleText: String,
        ) : LegacyReturnPolicy(), Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(ineligibleText)
            }

            companion object CREATOR : Parcelable.Creator<Ineligible> {
                override fun createFromParcel(source: Parcel): Ineligible = Ineligible(source.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<Ineligible>(size)
            }
        }

        /**
         * A return policy the buyer qualifies for. Its JSON date is parsed by LocalDateSerializer,
         * and its six fields are parceled in constructor order.
         */
        @Serializable
        data class Eligible(
            val id: Long,
            @SerialName("eligible_for_return_until_utc")
            @kotlinx.serialization.Serializable(LocalDateSerializer::class) val returnUntil: Date,
            @SerialName("summary_display_title") val summaryDisplayTitle: String,
            @SerialName("summary_display_body") val summaryDisplayBody: String,
            @SerialName("detail_display_title") val detailDisplayTitle: String,
            @SerialName("rich_detail_display_body") val detailDisplayBody: String,
        ) : LegacyReturnPolicy(), Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(id)
                // The Date goes through Java serialization and is cast back to Date when read.
                dest.writeSerializable(returnUntil)
                dest.writeString(summaryDisplayTitle)
                dest.writeString(summaryDisplayBody)
                dest.writeString(detailDisplayTitle)
                dest.writeString(detailDisplayBody)
            }

            companion object CREATOR : Parcelable.Creator<Eligible> {
                override fun createFromParcel(source: Parcel): Eligible = Eligible(
                    id = source.readLong(),
                    returnUntil = source.readSerializable() as Date,
                    summaryDisplayTitle = source.readString()!!,
                    summaryDisplayBody = source.readString()!!,
                    detailDisplayTitle = source.readString()!!,
                    detailDisplayBody = source.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Eligible>(size)
            }
        }

        /**
         * Stateless variant. writeToParcel writes one int, which the creator reads and discards
         * before returning the single instance, so the slot is consumed in step and a round trip
         * yields the same object.
         */
        object DontShow : LegacyReturnPolicy(), Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<DontShow> = object : Parcelable.Creator<DontShow> {
                override fun createFromParcel(source: Parcel): DontShow {
                    source.readInt()
                    return DontShow
                }
                override fun newArray(size: Int): Array<DontShow?> = arrayOfNulls(size)
            }
        }
    }

    // experience defaults to null when experience_key is missing, so it is parceled as a presence
    // flag followed by its name.
    @Serializable
    data class LegacyExperiment(
        @SerialName("experience_key") val experience: Experience? = null,
        @SerialName("experiment_name") val experiment: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (experience == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(experience.name)
            }

            dest.writeString(experiment)
        }

        @Serializable
        enum class Experience {
            /**
             * The JSON value flex_tickets maps to the constant SWAPS, and the parcel stores the
             * string "SWAPS".
             */
            @SerialName("flex_tickets") SWAPS,
            ;
        }

        companion object CREATOR : Parcelable.Creator<LegacyExperiment> {
            /**
             * The name is read only when the flag is nonzero, so a null experience consumes just
             * the flag. For example, a parcel holding 0 then "x" yields experience null and
             * experiment "x".
             */
            override fun createFromParcel(parcel: Parcel): LegacyExperiment {
                return LegacyExperiment(
                    experience = parcel.readInt().takeIf { it != 0 }?.let { Experience.valueOf(parcel.readString()!!) },
                    experiment = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<LegacyExperiment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    // Worked example: listings = [] writes 1 then 0, while listings = null writes only 0. Each
    // decodes back to what was written, so empty and absent are never merged.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (listings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // listings is a var, so Kotlin can't smart-cast it after the null check, and !! is
            // used instead.
            dest.writeInt(listings!!.size)
            for (listing in listings!!) {
                // Listings are written with their own writeToParcel and no class name, matching
                // the direct LegacyListing.CREATOR call on the reading side.
                listing.writeToParcel(dest, flags)
            }
        }

        dest.writeInt(if (dealQualityEnabled) 1 else 0)

        if (primaryMarketLink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            primaryMarketLink.writeToParcel(dest, flags)
        }

        if (prettySellerNames == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(prettySellerNames.size)
            for ((key, value) in prettySellerNames) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        if (seatViews == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(seatViews.size)
            for ((key, value) in seatViews) {
                dest.writeString(key)
                dest.writeInt(value.size)
                for ((innerKey, innerValue) in value) {
                    dest.writeString(innerKey)
                    dest.writeString(innerValue)
                }
            }
        }

        if (allMarkets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(allMarkets.size)
            for (market in allMarkets) {
                // Unlike the other nested models, markets go through writeParcelable, which puts
                // each market's class name before it. The reader resolves that name with this
                // class's class loader.
                dest.writeParcelable(market, flags)
            }
        }

        dest.writeInt(if (promoCodesEnabled) 1 else 0)

        if (availability == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // availability is also a var, hence the !! after the null check.
            availability!!.writeToParcel(dest, flags)
        }

        if (listingMarks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listingMarks!!.size)
            for (mark in listingMarks!!) {
                mark.writeToParcel(dest, flags)
            }
        }

        dest.writeInt(if (bestSeatSortEnabled) 1 else 0)

        // bucketLabels and staticMapUriFormats are non-null, so they get only a count and no
        // presence flag. An empty map writes a single 0.
        dest.writeInt(bucketLabels.size)
        for ((key, value) in bucketLabels) {
            dest.writeInt(key)
            dest.writeString(value)
        }

        // The long follows only when the flag is 1, so a null id takes one int slot and a present
        // id takes an int plus a long.
        if (displayReturnPolicyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(displayReturnPolicyId)
        }

        // This is the one nullable field without a presence int: writeString records null itself,
        // and readString returns it as null.
        dest.writeString(returnIneligibleText)

        if (returnPolicies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(returnPolicies.size)
            // Each Eligible is written with no subclass tag, which is why the reader can rebuild
            // it with Eligible.CREATOR directly.
            for (policy in returnPolicies) {
                policy.writeToParcel(dest, flags)
            }
        }

        if (experiments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(experiments.size)
            for (experiment in experiments) {
                experiment.writeToParcel(dest, flags)
            }
        }

        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            for (category in categories) {
                category.writeToParcel(dest, flags)
            }
        }

        if (primaryListingFilterConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            primaryListingFilterConfig.writeToParcel(dest, flags)
        }

        dest.writeInt(staticMapUriFormats.size)
        for ((key, value) in staticMapUriFormats) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<LegacyListingsResponse> {
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, so listing
         * them here in write order keeps each read on the right slot of the parcel.
         */
        override fun createFromParcel(parcel: Parcel): LegacyListingsResponse {
            return LegacyListingsResponse(
                listings = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Pre-sizing with the read count avoids regrowth, and repeat(size) then
                    // consumes exactly the elements that were written.
                    ArrayList<LegacyListing>(size).apply {
                        repeat(size) {
                            add(LegacyListing.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                dealQualityEnabled = parcel.readInt() != 0,
                primaryMarketLink = if (parcel.readInt() == 0) null else LegacyPrimaryLink.CREATOR.createFromParcel(parcel),
                prettySellerNames = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    LinkedHashMap<String, String>(size).apply {
                        repeat(size) {
                            // In an indexed assignment the index is evaluated before the value, so
                            // each key is read before its value. LinkedHashMap keeps the entries
                            // in the order written.
                            this[parcel.readString()!!] = parcel.readString()!!
                        }
                    }
                },
                seatViews = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    LinkedHashMap<String, Map<String, String>>(size).apply {
                        repeat(size) {
                            val key = parcel.readString()!!
                            // Each outer entry carries its own inner count, read right after the
                            // key and before that entry's pairs.
                            val innerSize = parcel.readInt()
                            this[key] = LinkedHashMap<String, String>(innerSize).apply {
                                repeat(innerSize) {
                                    this[parcel.readString()!!] = parcel.readString()!!
                                }
                            }
                        }
                    }
                },
                allMarkets = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<LegacyMarket>(size).apply {
                        repeat(size) {
                            add(parcel.readParcelable(LegacyListingsResponse::class.java.classLoader)!!)
                        }
                    }
                },
                promoCodesEnabled = parcel.readInt() != 0,
                availability = if (parcel.readInt() == 0) null else parcelableCreator<LegacyListingAvailability>().createFromParcel(parcel),
                listingMarks = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<LegacyListingMark>(size).apply {
                        repeat(size) {
                            // parcelableCreator looks up the CREATOR of the reified type. Like
                            // availability above, each mark is read without a class name,
                            // mirroring the direct writeToParcel calls on the writing side.
                            add(parcelableCreator<LegacyListingMark>().createFromParcel(parcel))
                        }
                    }
                },
                bestSeatSortEnabled = parcel.readInt() != 0,
                bucketLabels = run {
                    // run is used because this map has no presence flag, so the count is the first
                    // value read.
                    val size = parcel.readInt()
                    LinkedHashMap<Int, String>(size).apply {
                        repeat(size) {
                            // Int keys are read with readInt before the label string, mirroring
                            // the write loop.
                            this[parcel.readInt()] = parcel.readString()!!
                        }
                    }
                },
                displayReturnPolicyId = if (parcel.readInt() == 0) null else parcel.readLong(),
                returnIneligibleText = parcel.readString(),
                returnPolicies = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // A LinkedHashSet keeps the written order. The writer iterated a set of
                    // data-class values, so no two equal policies arrive, and the count matches
                    // the number of elements kept.
                    LinkedHashSet<LegacyReturnPolicy.Eligible>(size).apply {
                        repeat(size) {
                            add(LegacyReturnPolicy.Eligible.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                experiments = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<LegacyExperiment>(size).apply {
                        repeat(size) {
                            add(LegacyExperiment.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                categories = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<Category>(size).apply {
                        repeat(size) {
                            add(Category.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                primaryListingFilterConfig = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the enum name and both flags through the config's own creator,
                    // matching its writeToParcel.
                    PrimaryListingFilterConfig.CREATOR.createFromParcel(parcel)
                },
                staticMapUriFormats = run {
                    // As with bucketLabels, the count comes first and there is no presence flag,
                    // so an empty map decodes from a single 0.
                    val size = parcel.readInt()
                    LinkedHashMap<String, String>(size).apply {
                        repeat(size) {
                            this[parcel.readString()!!] = parcel.readString()!!
                        }
                    }
                },
            )
        }

        /**
         * Parcelable.Creator requires this for typed arrays, and its entries start as null.
         */
        override fun newArray(size: Int): Array<LegacyListingsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
