/*
 * Describes one listings response from a JSON API. Android can also pass it between components by
 * flattening it into a Parcel and rebuilding it. kotlinx.serialization fills the constructor from
 * JSON, using the SerialName keys. writeToParcel and CREATOR.createFromParcel then form a matched
 * pair: the reader must take each field in exactly the order, and with exactly the framing, that
 * the writer produced. Nested model types flatten themselves into the same Parcel through their
 * own writeToParcel and CREATOR. Because of that, a change to any field's type or position must be
 * made in both methods and in the constructor call at the end of createFromParcel.
 */
package com.galrotro.android.api.listings.model

import com.galrotro.android.json.adapter.BooleanAsIntSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Properties whose default is null may be missing from the JSON and then decode to null. The four
 * boolean flags go through BooleanAsIntSerializer rather than the default boolean handling, so
 * their wire form is whatever that serializer accepts.
 */
@Serializable
data class ApiListingResponse(
    @SerialName("affirm_eligibility")
    val affirmEligibility: com.galrotro.android.api.listings.model.AffirmEligibility,
    @SerialName("availability")
    val availability: com.galrotro.android.api.listings.model.ApiAvailability,
    @SerialName("bucket_labels")
    val bucketLabels: kotlin.collections.Map<kotlin.String, kotlin.String>,
    @SerialName("display_return_policy_id")
    val displayReturnPolicyId: kotlin.Long? = null,
    @SerialName("experiments")
    val experiments: kotlin.collections.List<com.galrotro.android.api.listings.model.ApiExperiment>,
    @SerialName("best_seat_sort_enabled")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isBestSeatSortEnabled: kotlin.Boolean,
    @SerialName("deal_quality")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isDealQuality: kotlin.Boolean,
    @SerialName("delivery_info")
    val deliveryInfo: kotlin.collections.Map<kotlin.String, com.galrotro.android.api.listings.model.DeliveryInfo>,
    @SerialName("promo_codes_enabled")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isPromoCodesEnabled: kotlin.Boolean,
    @SerialName("listings")
    val listings: kotlin.collections.List<com.galrotro.android.api.listings.model.ApiListing>,
    @SerialName("markets")
    val markets: kotlin.collections.List<com.galrotro.android.api.listings.model.ApiMarket>? = null,
    @SerialName("marks")
    val marks: kotlin.collections.List<com.galrotro.android.api.listings.model.ApiMark>,
    @SerialName("mobile_checkouts")
    val mobileCheckouts: kotlin.collections.List<kotlin.String>? = null,
    @SerialName("pills")
    val pills: kotlin.collections.List<com.galrotro.android.api.listings.model.ApiPillFilter>? = null,
    @SerialName("plural_bucket_labels")
    val pluralBucketLabels: kotlin.collections.Map<kotlin.String, kotlin.String>,
    @SerialName("pretty_seller_names")
    val prettySellerNames: kotlin.collections.Map<kotlin.String, kotlin.String>,
    @SerialName("primary_link")
    val primaryLink: com.galrotro.android.api.listings.model.ApiPrimaryLink? = null,
    @SerialName("primary_listing_filter")
    val primaryListingFilter: com.galrotro.android.api.listings.model.PrimaryListingFilterConfig,
    @SerialName("return_ineligible_text")
    val returnIneligibleText: kotlin.String? = null,
    @SerialName("return_policies")
    val returnPolicies: kotlin.collections.List<com.galrotro.android.api.listings.model.ApiReturnPolicy>? = null,
    @SerialName("seat_details")
    val seatDetails: kotlin.collections.Map<kotlin.String, com.galrotro.android.api.listings.model.ApiSeatDetails>? = null,
    @SerialName("seat_features")
    val seatFeatures: kotlin.collections.Map<kotlin.String, com.galrotro.android.api.listings.model.ApiSeatFeature>? = null,
    @SerialName("seatviews")
    val seatviews: kotlin.collections.Map<kotlin.String, kotlin.collections.Map<kotlin.String, kotlin.String>>,
    @SerialName("static_map_uri_formats")
    val staticMapUriFormats: kotlin.collections.Map<kotlin.String, kotlin.String>,
    @SerialName("tracking")
    val trackingInfo: com.galrotro.android.api.listings.model.ApiTrackingInfo? = null,
    @SerialName("redirect_to_mobile_web")
    @Serializable(with = BooleanAsIntSerializer::class)
    val shouldRedirectToMobileWeb: kotlin.Boolean?,
) : android.os.Parcelable {
    // Zero reports that this object's flattened form holds none of the special objects that the
    // describeContents bitmask can flag.
    override fun describeContents(): kotlin.Int = 0

    // Fields are written in constructor order. The Parcel carries no field names, so the position
    // of each value is the only thing that tells the reader what it is.
    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: kotlin.Int,
    ) {
        // Nested objects write straight into the same Parcel with no length or type prefix, so
        // their own readers must consume exactly what they wrote here.
        this.affirmEligibility.writeToParcel(dest, flags)
        this.availability.writeToParcel(dest, flags)
        // Each map is framed as an entry count followed by alternating key and value. For example,
        // a map with two entries becomes int 2 followed by four strings. createFromParcel reads
        // the count first and loops that many times.
        dest.writeInt(this.bucketLabels.entries.size)
        for (item in this.bucketLabels.entries) {
            dest.writeString(item.key)
            dest.writeString(item.value)
        }
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (displayReturnPolicyId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(this.displayReturnPolicyId)
        }
        // Lists use the same count-then-items framing as maps. An empty list writes only the int
        // 0.
        dest.writeInt(this.experiments.size)
        for (item in this.experiments) {
            item.writeToParcel(dest, flags)
        }
        // Non-null booleans become a single int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        dest.writeInt(if(this.isBestSeatSortEnabled) 1 else 0)
        dest.writeInt(if(this.isDealQuality) 1 else 0)
        dest.writeInt(this.deliveryInfo.entries.size)
        for (item in this.deliveryInfo.entries) {
            dest.writeString(item.key)
            item.value.writeToParcel(dest, flags)
        }
        dest.writeInt(if(this.isPromoCodesEnabled) 1 else 0)
        dest.writeInt(this.listings.size)
        for (item in this.listings) {
            item.writeToParcel(dest, flags)
        }
        // For a nullable collection, the presence flag comes first, then the count, then the
        // items. Null costs one int, while an empty list costs two ints (1 and 0), so null and
        // empty stay distinct after a round trip.
        if (markets == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.markets.size)
            for (item in this.markets) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(this.marks.size)
        for (item in this.marks) {
            item.writeToParcel(dest, flags)
        }
        // mobileCheckouts gets no presence flag of its own here. writeStringList records null
        // itself, and the matching createStringArrayList in createFromParcel reads it back.
        dest.writeStringList(this.mobileCheckouts)
        if (pills == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.pills.size)
            for (item in this.pills) {
                // Unlike the other lists, pill items go through writeParcelable, which also
                // records which class each item is. That is why the reader uses readParcelable
                // with a class loader instead of a CREATOR.
                dest.writeParcelable(item, flags)
            }
        }
        dest.writeInt(this.pluralBucketLabels.entries.size)
        for (item in this.pluralBucketLabels.entries) {
            dest.writeString(item.key)
            dest.writeString(item.value)
        }
        dest.writeInt(this.prettySellerNames.entries.size)
        for (item in this.prettySellerNames.entries) {
            dest.writeString(item.key)
            dest.writeString(item.value)
        }
        // A single nullable object gets a presence flag and then the object's own flattened form.
        // There is no count here.
        if (primaryLink == null) dest.writeInt(0) else {
            dest.writeInt(1)
            this.primaryLink.writeToParcel(dest, flags)
        }
        this.primaryListingFilter.writeToParcel(dest, flags)
        // writeString accepts null, and readString in createFromParcel returns null for it, so
        // this field needs no separate flag.
        dest.writeString(this.returnIneligibleText)
        if (returnPolicies == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.returnPolicies.size)
            for (item in this.returnPolicies) {
                item.writeToParcel(dest, flags)
            }
        }
        if (seatDetails == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.seatDetails.entries.size)
            for (item in this.seatDetails.entries) {
                dest.writeString(item.key)
                item.value.writeToParcel(dest, flags)
            }
        }
        if (seatFeatures == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.seatFeatures.entries.size)
            for (item in this.seatFeatures.entries) {
                dest.writeString(item.key)
                item.value.writeToParcel(dest, flags)
            }
        }
        // seatviews is a map of maps. After each outer key, the inner map writes its own entry
        // count and pairs. For example, one outer key holding two inner pairs gives int 1, key,
        // int 2, then four strings.
        dest.writeInt(this.seatviews.entries.size)
        for (item in this.seatviews.entries) {
            dest.writeString(item.key)
            dest.writeInt(item.value.entries.size)
            for (item in item.value.entries) {
                dest.writeString(item.key)
                dest.writeString(item.value)
            }
        }
        dest.writeInt(this.staticMapUriFormats.entries.size)
        for (item in this.staticMapUriFormats.entries) {
            dest.writeString(item.key)
            dest.writeString(item.value)
        }
        if (trackingInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            this.trackingInfo.writeToParcel(dest, flags)
        }
        // The nullable flag takes up to two ints: null is written as 0; true as 1, 1; false as 1,
        // 0.
        if (shouldRedirectToMobileWeb == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if(this.shouldRedirectToMobileWeb) 1 else 0)
        }
    }

    // CREATOR is the static field that Android's Parcel machinery looks up to rebuild instances.
    // @JvmField exposes it as a real Java static field rather than behind a getter.
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<com.galrotro.android.api.listings.model.ApiListingResponse> = object :
                android.os.Parcelable.Creator<com.galrotro.android.api.listings.model.ApiListingResponse> {
            // Each value is read into a local in the same order writeToParcel wrote it. The
            // instance is built only at the end, because the constructor needs every argument at
            // once.
            override fun createFromParcel(source: android.os.Parcel): com.galrotro.android.api.listings.model.ApiListingResponse {
                val affirmEligibility = com.galrotro.android.api.listings.model.AffirmEligibility.CREATOR.createFromParcel(source)
                val availability = com.galrotro.android.api.listings.model.ApiAvailability.CREATOR.createFromParcel(source)
                // The count read first sets both the LinkedHashMap's initial capacity and the
                // number of pairs read. LinkedHashMap keeps the writer's iteration order. Keys and
                // values are forced non-null, so a null string in a pair ends the read with a
                // NullPointerException.
                val bucketLabels = source.readInt().let { count ->
                    LinkedHashMap<kotlin.String, kotlin.String>(count).apply {
                        repeat(count) {
                            put(source.readString()!!, source.readString()!!)
                        }
                    }
                }
                // The presence flag is checked first. The long is read only when the flag is
                // nonzero, mirroring the writer.
                val displayReturnPolicyId = if (source.readInt() == 0) null else source.readLong()
                val experiments = source.readInt().let { count ->
                    ArrayList<com.galrotro.android.api.listings.model.ApiExperiment>(count).apply {
                        repeat(count) {
                            // parcelableCreator from kotlinx.parcelize supplies the CREATOR of the
                            // reified item type. Each element is rebuilt from the current position
                            // in the Parcel.
                            add(parcelableCreator<com.galrotro.android.api.listings.model.ApiExperiment>().createFromParcel(source)!!)
                        }
                    }
                }
                // The two boolean flags sit between the experiments list and the deliveryInfo map,
                // so they are read here, in that same position.
                val isBestSeatSortEnabled = source.readInt() != 0
                val isDealQuality = source.readInt() != 0
                val deliveryInfo = source.readInt().let { count ->
                    LinkedHashMap<kotlin.String, com.galrotro.android.api.listings.model.DeliveryInfo>(count).apply {
                        repeat(count) {
                            put(source.readString()!!, com.galrotro.android.api.listings.model.DeliveryInfo.CREATOR.createFromParcel(source)!!)
                        }
                    }
                }
                val isPromoCodesEnabled = source.readInt() != 0
                val listings = source.readInt().let { count ->
                    ArrayList<com.galrotro.android.api.listings.model.ApiListing>(count).apply {
                        repeat(count) {
                            add(com.galrotro.android.api.listings.model.ApiListing.CREATOR.createFromParcel(source)!!)
                        }
                    }
                }
                // The first int is the presence flag and the second is the list size. Swapping
                // these reads would treat the flag as a count.
                val markets = if (source.readInt() == 0) null else source.readInt().let { count ->
                    ArrayList<com.galrotro.android.api.listings.model.ApiMarket>(count).apply {
                        repeat(count) {
                            add(com.galrotro.android.api.listings.model.ApiMarket.CREATOR.createFromParcel(source)!!)
                        }
                    }
                }
                val marks = source.readInt().let { count ->
                    ArrayList<com.galrotro.android.api.listings.model.ApiMark>(count).apply {
                        repeat(count) {
                            add(com.galrotro.android.api.listings.model.ApiMark.CREATOR.createFromParcel(source)!!)
                        }
                    }
                }
                // This reader matches writeStringList, which restores either null or the list
                // without any explicit presence flag.
                val mobileCheckouts = source.createStringArrayList()
                val pills = if (source.readInt() == 0) null else source.readInt().let { count ->
                    ArrayList<com.galrotro.android.api.listings.model.ApiPillFilter>(count).apply {
                        repeat(count) {
                            // readParcelable resolves each item's recorded class through the class
                            // loader that loaded ApiListingResponse, then casts the result to
                            // ApiPillFilter.
                            add(source.readParcelable(com.galrotro.android.api.listings.model.ApiListingResponse::class.java.classLoader)!!)
                        }
                    }
                }
                val pluralBucketLabels = source.readInt().let { count ->
                    LinkedHashMap<kotlin.String, kotlin.String>(count).apply {
                        repeat(count) {
                            put(source.readString()!!, source.readString()!!)
                        }
                    }
                }
                val prettySellerNames = source.readInt().let { count ->
                    LinkedHashMap<kotlin.String, kotlin.String>(count).apply {
                        repeat(count) {
                            put(source.readString()!!, source.readString()!!)
                        }
                    }
                }
                // The CREATOR runs only when the flag is nonzero. Otherwise the object's bytes
                // were never written and nothing is consumed.
                val primaryLink = if (source.readInt() == 0) null else com.galrotro.android.api.listings.model.ApiPrimaryLink.CREATOR.createFromParcel(source)
                val primaryListingFilter = com.galrotro.android.api.listings.model.PrimaryListingFilterConfig.CREATOR.createFromParcel(source)
                // A null string written by writeString comes back as null here, which is why this
                // is the one read without a non-null assertion.
                val returnIneligibleText = source.readString()
                val returnPolicies = if (source.readInt() == 0) null else source.readInt().let { count ->
                    ArrayList<com.galrotro.android.api.listings.model.ApiReturnPolicy>(count).apply {
                        repeat(count) {
                            add(parcelableCreator<com.galrotro.android.api.listings.model.ApiReturnPolicy>().createFromParcel(source)!!)
                        }
                    }
                }
                val seatDetails = if (source.readInt() == 0) null else source.readInt().let { count ->
                    LinkedHashMap<kotlin.String, com.galrotro.android.api.listings.model.ApiSeatDetails>(count).apply {
                        repeat(count) {
                            put(source.readString()!!, parcelableCreator<com.galrotro.android.api.listings.model.ApiSeatDetails>().createFromParcel(source)!!)
                        }
                    }
                }
                val seatFeatures = if (source.readInt() == 0) null else source.readInt().let { count ->
                    LinkedHashMap<kotlin.String, com.galrotro.android.api.listings.model.ApiSeatFeature>(count).apply {
                        repeat(count) {
                            put(source.readString()!!, parcelableCreator<com.galrotro.android.api.listings.model.ApiSeatFeature>().createFromParcel(source)!!)
                        }
                    }
                }
                // The inner maps are rebuilt in place, reading the nested count immediately after
                // each outer key, just as writeToParcel laid them out.
                val seatviews = source.readInt().let { count ->
                    LinkedHashMap<kotlin.String, kotlin.collections.Map<kotlin.String, kotlin.String>>(count).apply {
                        repeat(count) {
                            put(source.readString()!!,
                                    source.readInt().let { innerCount ->
                                        LinkedHashMap<kotlin.String, kotlin.String>(innerCount).apply {
                                            repeat(innerCount) {
                                                put(source.readString()!!, source.readString()!!)
                                            }
                                        }
                                    })
                        }
                    }
                }
                val staticMapUriFormats = source.readInt().let { count ->
                    LinkedHashMap<kotlin.String, kotlin.String>(count).apply {
                        repeat(count) {
                            put(source.readString()!!, source.readString()!!)
                        }
                    }
                }
                val trackingInfo = if (source.readInt() == 0) null else com.galrotro.android.api.listings.model.ApiTrackingInfo.CREATOR.createFromParcel(source)
                // The second int is read only when the presence flag is nonzero. The result
                // therefore comes back as null, false or true, matching the up-to-two-int encoding
                // the writer used.
                val shouldRedirectToMobileWeb = if (source.readInt() == 0) null else source.readInt() != 0
                // The arguments are passed by position, so their order must match the primary
                // constructor's parameter order exactly.
                return com.galrotro.android.api.listings.model.ApiListingResponse(affirmEligibility, availability, bucketLabels, displayReturnPolicyId,
                        experiments, isBestSeatSortEnabled, isDealQuality, deliveryInfo, isPromoCodesEnabled, listings, markets, marks, mobileCheckouts, pills,
                        pluralBucketLabels, prettySellerNames, primaryLink, primaryListingFilter, returnIneligibleText, returnPolicies, seatDetails,
                        seatFeatures, seatviews, staticMapUriFormats, trackingInfo, shouldRedirectToMobileWeb)
            }

            // Part of the Parcelable.Creator contract: it returns an array of the requested size
            // with every slot null, ready for callers to fill.
            override fun newArray(size: kotlin.Int): Array<com.galrotro.android.api.listings.model.ApiListingResponse?> = arrayOfNulls(size)
        }
    }
}
