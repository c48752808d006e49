/*
 * Holds one ticket listing as read from a JSON API response, bridged back into an older app model,
 * and moves it between Android components as a hand-written Parcelable. kotlinx.serialization
 * decodes it using short serial names and integer-encoded booleans. Instances can also come from
 * the newer API `Listing` through `toLegacyListing`. `writeToParcel` and
 * `Creator.createFromParcel` share one fixed field order, and each nullable non-string value is
 * preceded by a 0/1 presence flag. Derived getters fold deal quality, package price type and map
 * key data into display values such as `dealQualityBucket` and `sectionMapKey`.
 */
package com.galrotro.listing.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.api.listings.toApiLong
import com.galrotro.android.api.listings.model.Listing
import com.galrotro.android.api.listings.model.ListingWarning
import com.galrotro.android.api.listings.model.ListingsPackage.PackagePriceType
import com.galrotro.android.api.listings.model.ReturnPolicy
import com.galrotro.android.api.listings.model.SeatLocation
import com.galrotro.android.api.listings.model.SeatViews
import com.galrotro.android.json.adapter.BooleanAsIntSerializer
import com.galrotro.api.model.checkout.ProductInformationDelegate
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.api.model.markets.MarketCharacteristics
import com.galrotro.api.model.markets.MarketCustomerService
import com.galrotro.api.model.markets.MarketLogos
import com.galrotro.api.model.markets.MarketStatus
import com.galrotro.domain.common.model.pricing.PricingOptionEntityWithValue
import com.galrotro.listing.model.response.LegacyListingsResponse
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Legacy bridge: listing data model from API calls
 */
@Serializable
data class LegacyListing(
    override val id: String = "",
    @SerialName("d")
    override val brokerNotes: String? = null,
    @SerialName("sgf")
    @Contextual
    override val fees: BigDecimal? = null,
    @SerialName("dq")
    val dealQuality: LegacyDealQuality = LegacyDealQuality(),
    @SerialName("ep")
    @Serializable(with = BooleanAsIntSerializer::class)
    val eligibleForPromo: Boolean = false,
    @SerialName("et")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isEticket: Boolean = false,
    @SerialName("mk")
    val mapKeyString: String? = null,
    @SerialName("m")
    override val marketName: String? = null,
    @SerialName("sg")
    val galroTroNotes: String? = null,
    @SerialName("sgp")
    @Contextual
    override val basePrice: BigDecimal? = null,
    @SerialName("sgd")
    @Contextual
    val displayBasePrice: BigDecimal? = null,
    @SerialName("dp")
    @Contextual
    val displayAllInPrice: BigDecimal? = null,
    @SerialName("df")
    @Contextual
    val displayFees: BigDecimal? = null,
    @SerialName("pf")
    @Contextual
    val pricePlusFeesAndShipping: BigDecimal? = null,
    @SerialName("q")
    val quantity: Int = 0,
    @SerialName("gk")
    val groupKey: String? = null,
    @SerialName("gr")
    val groupRank: Long? = 0,
    @SerialName("r")
    val normalizedRowName: String? = null,
    @SerialName("rf")
    val formattedRowName: String? = null,
    @SerialName("rr")
    override val rawRowName: String? = null,
    @SerialName("s")
    val normalizedSectionName: String? = null,
    @SerialName("sf")
    val formattedSectionName: String? = null,
    @SerialName("sr")
    override val rawSectionName: String? = null,
    @SerialName("sp")
    val splits: List<Int>? = ArrayList<Int>(),
    @SerialName("vp")
    @Serializable(with = BooleanAsIntSerializer::class)
    var isVerifiedPrimary: Boolean = false,
    @SerialName("wn")
    val warnings: List<LegacyListingWarning>? = ArrayList(),
    @SerialName("w")
    @Contextual
    val wholesalePrice: BigDecimal? = null,
    var market: LegacyMarket? = null,
    var mark: LegacyListingMark? = null,
    @SerialName("ptl")
    val priceTypeLabel: String? = null,
    @SerialName("ptd")
    val priceTypeDescription: String? = null,
    @SerialName("ppt")
    val packagePriceType: LegacyPackagePriceType? = null,
    @SerialName("wc")
    @Serializable(with = BooleanAsIntSerializer::class)
    val adaAccessible: Boolean? = false,
    @SerialName("ada")
    val adaDescription: String? = null,
    @SerialName("adt")
    val adaSubTypes: List<String>? = emptyList(),
    @SerialName("lv")
    @Serializable(with = BooleanAsIntSerializer::class)
    val obstructedView: Boolean? = false,
    @SerialName("lvc")
    val obstructedViewCaption: String? = null,
    @SerialName("sif")
    @Serializable(with = BooleanAsIntSerializer::class)
    val seatInfo: Boolean? = false,
    @SerialName("sic")
    val seatInfoCaption: String? = null,
    @SerialName("rp")
    val returnPolicyId: Long? = null,
    var seatViews: Map<String, String> = emptyMap(),
) : Parcelable, ProductInformationDelegate, PricingOptionEntityWithValue {

    // Keeps the raw absolute and expected-value floats nullable so that "missing" stays distinct
    // from zero in JSON and in parcels, while the public getters below turn a missing value into
    // 0f.
    @Serializable
    data class LegacyDealQuality(
        @SerialName("b")
        val bucket: Int = 0,
        @SerialName("ddq")
        val displayString: String = "",
        @SerialName("dq")
        private val _absolute: Float? = null,
        @SerialName("ev")
        val _expectedValue: Float? = null,
    ) : Parcelable {

        /**
         * A missing value reads as 0f, so callers can compare against zero without null checks;
         * `hasDealQuality` and `dealQualityBucket` depend on this.
         */
        val absolute: Float
            get() = _absolute ?: 0f

        val expectedValue: Float
            get() = _expectedValue ?: 0f

        override fun describeContents(): Int = 0

        /**
         * Writes bucket, then display string, then a flag-and-float pair for each nullable value;
         * `Creator` must read in exactly this order, or later fields will pick up the wrong bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(bucket)
            parcel.writeString(displayString)
            if (_absolute == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(_absolute)
            }
            if (_expectedValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(_expectedValue)
            }
        }

        /**
         * Kotlin evaluates constructor arguments left to right, so the reads happen in write
         * order; the `!!` on the string holds because `writeToParcel` always writes the non-null
         * `displayString`.
         */
        class Creator : Parcelable.Creator<LegacyDealQuality> {
            override fun createFromParcel(parcel: Parcel): LegacyDealQuality = LegacyDealQuality(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
            )

            /**
             * Returns a null-filled array of the requested size, as the Parcelable.Creator
             * contract expects.
             */
            override fun newArray(size: Int): Array<LegacyDealQuality?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LegacyDealQuality> = Creator()
        }
    }

    // Lazily parse the Map Key
    val parsedMapKey: LegacyMapKey? by lazy(LegacyListingClosure(this))

    // Goes through the 0f fallback, so a listing without an absolute score reports 0f here.
    val absoluteDealQuality: Float
        get() = dealQuality.absolute

    // Satisfies the interface's all-in price with the display all-in price; it is null whenever
    // the API sent no "dp" value.
    override val allInPrice: BigDecimal?
        get() = displayAllInPrice

    // Package pricing takes priority over deal quality. For example, PRIME gives index 9, VIP
    // gives 8, and a listing with no package type, bucket 0 and absolute 0.0 gives 7 (none).
    // Bucket 0 with absolute 0.8 keeps index 0. The chosen number indexes
    // `LegacyDealQualityBucket.entries`, so a bucket outside that range throws
    // IndexOutOfBoundsException.
    val dealQualityBucket: LegacyDealQualityBucket
        get() = LegacyDealQualityBucket.entries[
            when {
                packagePriceType == LegacyPackagePriceType.PRIME -> BUCKET_PRIME
                packagePriceType != null -> BUCKET_PACKAGE
                // Bucket 0 is also the best bucket, so a non-positive absolute score is what
                // separates "no deal quality" from the top rating.
                dealQuality.bucket == 0 && dealQuality.absolute <= 0f -> BUCKET_NONE
                else -> dealQuality.bucket
            }
        ]

    // Null when the parsed map key is null or has no section segment.
    val sectionMapKey: String?
        get() = parsedMapKey?.section

    // False when the absolute score is missing, because it falls back to 0f.
    fun hasDealQuality(): Boolean = dealQuality.absolute > 0

    // Depends only on the attached market; it is false when the market, its characteristics or the
    // flag is null, whatever `isVerifiedPrimary` says.
    fun isPrimary(): Boolean = market?.characteristics?.isPrimary == true

    // Returns null without searching when no policy id is set. When an id is set, `first` throws
    // NoSuchElementException if no eligible policy in the list has that id.
    fun returnPolicy(
        returnPolicies: List<LegacyListingsResponse.LegacyReturnPolicy.Eligible>
    ): LegacyListingsResponse.LegacyReturnPolicy.Eligible? = if (returnPolicyId != null) {
        returnPolicies.first { it.id == returnPolicyId }
    } else {
        null
    }

    // The parcel carries no file descriptors, so no content flags are reported.
    override fun describeContents(): Int = 0

    // The field order here is the parcel format: any field added, removed or reordered must be
    // changed identically in `Creator.createFromParcel`.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(brokerNotes)
        // BigDecimal is java.io.Serializable, so prices travel as serialized objects and are cast
        // back on read; a null writes as a null marker.
        parcel.writeSerializable(fees)
        // Written inline rather than through `writeParcelable`, so no class name is stored;
        // `Creator` reads it directly through `LegacyDealQuality.CREATOR`.
        dealQuality.writeToParcel(parcel, flags)
        parcel.writeInt(if (eligibleForPromo) 1 else 0)
        parcel.writeInt(if (isEticket) 1 else 0)
        parcel.writeString(mapKeyString)
        parcel.writeString(marketName)
        parcel.writeString(galroTroNotes)
        parcel.writeSerializable(basePrice)
        parcel.writeSerializable(displayBasePrice)
        parcel.writeSerializable(displayAllInPrice)
        parcel.writeSerializable(displayFees)
        parcel.writeSerializable(pricePlusFeesAndShipping)
        parcel.writeInt(quantity)
        parcel.writeString(groupKey)
        // Presence flag first: 0 means null with no value written, 1 means a long follows.
        if (groupRank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(groupRank)
        }
        parcel.writeString(normalizedRowName)
        parcel.writeString(formattedRowName)
        parcel.writeString(rawRowName)
        parcel.writeString(normalizedSectionName)
        parcel.writeString(formattedSectionName)
        parcel.writeString(rawSectionName)
        // Written as flag, count, then elements; for example [2, 4] becomes 1, 2, 2, 4, while null
        // becomes a single 0.
        if (splits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(splits.size)
            splits.forEach { parcel.writeInt(it) }
        }
        parcel.writeInt(if (isVerifiedPrimary) 1 else 0)
        // Each warning is written inline after the count, and `Creator` rebuilds each one through
        // `LegacyListingWarning.CREATOR`.
        if (warnings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(warnings.size)
            warnings.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeSerializable(wholesalePrice)
        // `writeParcelable` records the class name with the data, which is why the read side
        // passes a class loader to `readParcelable`.
        parcel.writeParcelable(market, flags)
        // Copies the mutable property into a local `val` so that the null check smart-casts,
        // because a `var` property cannot be smart-cast.
        val mark = mark
        if (mark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mark.writeToParcel(parcel, flags)
        }
        parcel.writeString(priceTypeLabel)
        parcel.writeString(priceTypeDescription)
        // Stored by constant name and restored with `valueOf`, so renaming a constant breaks
        // reading of parcels written with the old name.
        if (packagePriceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(packagePriceType.name)
        }
        // The nullable Boolean needs two ints to keep three states: flag 0 means null, otherwise
        // the second int carries true or false.
        if (adaAccessible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (adaAccessible) 1 else 0)
        }
        parcel.writeString(adaDescription)
        // Android's `writeStringList` writes -1 for a null list, and `createStringArrayList` turns
        // that back into null.
        parcel.writeStringList(adaSubTypes)
        if (obstructedView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (obstructedView) 1 else 0)
        }
        parcel.writeString(obstructedViewCaption)
        if (seatInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (seatInfo) 1 else 0)
        }
        parcel.writeString(seatInfoCaption)
        if (returnPolicyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(returnPolicyId)
        }
        // Written as a size followed by key/value pairs; `Creator` rebuilds them into a
        // LinkedHashMap, so the written iteration order is kept.
        parcel.writeInt(seatViews.size)
        seatViews.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    // Serial names give the exact JSON strings; an unknown string fails decoding of the listing
    // rather than turning into null.
    @Serializable
    enum class LegacyPackagePriceType {
        @SerialName("VIP") VIP,
        @SerialName("VIP-NON-SGO") VIP_NON_SGO,
        @SerialName("Bundle") BUNDLE,
        @SerialName("Prime") PRIME,
    }

    // Both parts are nullable because a map key may carry only a section segment, only a row
    // segment, or both.
    @Serializable
    data class LegacyMapKey(
        val section: String?,
        val row: String?,
    )

    // Named arguments are evaluated in the order they appear here, not in declaration order, so
    // this list must follow `writeToParcel` field for field.
    class Creator : Parcelable.Creator<LegacyListing> {
        override fun createFromParcel(parcel: Parcel): LegacyListing = LegacyListing(
            id = parcel.readString()!!,
            brokerNotes = parcel.readString(),
            fees = parcel.readSerializable() as BigDecimal?,
            dealQuality = LegacyDealQuality.CREATOR.createFromParcel(parcel),
            eligibleForPromo = parcel.readInt() != 0,
            isEticket = parcel.readInt() != 0,
            mapKeyString = parcel.readString(),
            marketName = parcel.readString(),
            galroTroNotes = parcel.readString(),
            basePrice = parcel.readSerializable() as BigDecimal?,
            displayBasePrice = parcel.readSerializable() as BigDecimal?,
            displayAllInPrice = parcel.readSerializable() as BigDecimal?,
            displayFees = parcel.readSerializable() as BigDecimal?,
            pricePlusFeesAndShipping = parcel.readSerializable() as BigDecimal?,
            quantity = parcel.readInt(),
            groupKey = parcel.readString(),
            groupRank = if (parcel.readInt() == 0) null else parcel.readLong(),
            normalizedRowName = parcel.readString(),
            formattedRowName = parcel.readString(),
            rawRowName = parcel.readString(),
            normalizedSectionName = parcel.readString(),
            formattedSectionName = parcel.readString(),
            rawSectionName = parcel.readString(),
            splits = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
            isVerifiedPrimary = parcel.readInt() != 0,
            warnings = if (parcel.readInt() == 0) {
                // Flag 0 means the warnings list was null when written, which differs from an
                // empty list.
                null
            } else {
                // The count is read first, and `List` then calls the builder once per element in
                // index order, consuming one warning each time.
                List(parcel.readInt()) { LegacyListingWarning.CREATOR.createFromParcel(parcel) }
            },
            wholesalePrice = parcel.readSerializable() as BigDecimal?,
            market = parcel.readParcelable(LegacyListing::class.java.classLoader),
            mark = if (parcel.readInt() == 0) null else parcelableCreator<LegacyListingMark>().createFromParcel(parcel),
            priceTypeLabel = parcel.readString(),
            priceTypeDescription = parcel.readString(),
            packagePriceType = if (parcel.readInt() == 0) null else LegacyPackagePriceType.valueOf(parcel.readString()!!),
            adaAccessible = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            adaDescription = parcel.readString(),
            adaSubTypes = parcel.createStringArrayList(),
            obstructedView = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            obstructedViewCaption = parcel.readString(),
            seatInfo = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            seatInfoCaption = parcel.readString(),
            returnPolicyId = if (parcel.readInt() == 0) null else parcel.readLong(),
            seatViews = parcel.readInt().let { size ->
                LinkedHashMap<String, String>(size).apply {
                    // With a size of 0 the range is empty and no strings are read.
                    for (i in 0..<size) {
                        // The `!!` holds for parcels from `writeToParcel`, because the map type
                        // forbids null keys and values.
                        this[parcel.readString()!!] = parcel.readString()!!
                    }
                }
            },
        )

        /**
         * Returns a null-filled array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<LegacyListing?> = arrayOfNulls(size)
    }

    // Buckets 0 to 6 are the raw deal-quality ranks from the API. Values 7 to 9 are set only by
    // `dealQualityBucket`, for listings with no quality score or with package pricing.
    companion object {
        const val BUCKET_AMAZING = 0
        const val BUCKET_GREAT = 1
        const val BUCKET_GOOD = 2
        const val BUCKET_OKAY = 3
        const val BUCKET_SOSO = 4
        const val BUCKET_BAD = 5
        const val BUCKET_AWFUL = 6
        const val BUCKET_NONE = 7
        const val BUCKET_PACKAGE = 8
        const val BUCKET_PRIME = 9

        /**
         * Android finds this static field by reflection when unparcelling a LegacyListing.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyListing> = Creator()

        /**
         * Row names are filled only for `SeatLocation.SectionAndRow` and are null for any other
         * seat location. The ADA, obstructed-view and seat-info booleans come from whether those
         * objects are present, so they are never null here. The mark keeps only its URL.
         */
        fun Listing.toLegacyListing(): LegacyListing = LegacyListing(
            id = id,
            brokerNotes = brokerNotes,
            fees = fees,
            dealQuality = LegacyDealQuality(
                bucket = dealQuality.bucket.toApiLong().toInt(),
                displayString = dealQuality.displayLabel,
                _absolute = dealQuality.absolute.toFloat(),
                _expectedValue = dealQuality.expectedValue.toFloat(),
            ),
            eligibleForPromo = eligibleForPromo,
            isEticket = isEticket,
            mapKeyString = mapKey?.rawString,
            marketName = market.name,
            galroTroNotes = galroTroAddedNotes,
            basePrice = pricing.basePrice,
            displayBasePrice = pricing.displayBasePrice,
            displayAllInPrice = pricing.displayAllInPrice,
            displayFees = pricing.displayFees,
            pricePlusFeesAndShipping = pricing.pricePlusFeesAndShipping,
            quantity = quantity.toInt(),
            groupKey = groupKey,
            groupRank = groupRank,
            normalizedRowName = (seatLocation as? SeatLocation.SectionAndRow)?.normalizedRowName,
            formattedRowName = (seatLocation as? SeatLocation.SectionAndRow)?.formattedRowName,
            rawRowName = (seatLocation as? SeatLocation.SectionAndRow)?.unnormalizedRowName,
            normalizedSectionName = seatLocation.normalizedSectionName,
            formattedSectionName = seatLocation.formattedSectionName,
            rawSectionName = seatLocation.unnormalizedSectionName,
            splits = splits.map { it.toInt() },
            isVerifiedPrimary = isVerifiedPrimary,
            warnings = warnings.map { warning ->
                LegacyListingWarning(
                    code = LegacyListingWarningCode(with(ListingWarning) { warning.getApiCode() }),
                    message = warning.message,
                )
            },
            wholesalePrice = pricing.wholesalePrice,
            market = market.run {
                // LegacyMarket takes positional arguments, so this order must match its
                // constructor parameters.
                LegacyMarket(
                    logos.let { MarketLogos(it.web, it.android, it.retina, it.retinaSm) },
                    marketStatus.let { MarketStatus(it.isListingEnabled ?: true, it.isCheckoutEnabled) },
                    displayName,
                    name,
                    id,
                    characteristics.let {
                        // Also positional: swapping two Boolean arguments would still compile but
                        // would set the wrong capability.
                        MarketCharacteristics(
                            it.isCheckoutOnly,
                            it.isSupportsFulfillment,
                            it.isApplePaySupported,
                            it.isEmployeeOnly,
                            it.isRequiresCvvRecache,
                            it.isRequiresFullBillingAddress,
                            it.isAndroidPaySupported,
                            it.isSupportsGooglePay,
                            it.androidPayPublicKey,
                            it.isPrimary,
                        )
                    },
                    customerService.let {
                        MarketCustomerService(it.checkoutExplanation, it.phone, it.link, it.email, it.tosLink)
                    },
                    prettySellerName,
                )
            },
            mark = mark?.let { LegacyListingMark(null, it.url) },
            priceTypeLabel = priceType?.priceTypeLabel,
            priceTypeDescription = priceType?.priceTypeDescription,
            packagePriceType = priceType?.packagePriceType.let {
                // The `when` is exhaustive over the API type and null, so a new API subtype forces
                // a decision here at compile time.
                when (it) {
                    PackagePriceType.Bundle -> LegacyPackagePriceType.BUNDLE
                    PackagePriceType.Prime -> LegacyPackagePriceType.PRIME
                    PackagePriceType.Vip -> LegacyPackagePriceType.VIP
                    PackagePriceType.VipNonSgo -> LegacyPackagePriceType.VIP_NON_SGO
                    is PackagePriceType.Unmapped -> null
                    null -> null
                }
            },
            adaAccessible = adaInfo != null,
            adaDescription = adaInfo?.adaDetails,
            adaSubTypes = adaInfo?.adaSubTypes,
            obstructedView = obstructedView != null,
            obstructedViewCaption = obstructedView?.caption,
            seatInfo = seatInfo != null,
            seatInfoCaption = seatInfo?.seatInfoCaption,
            returnPolicyId = (returnPolicy as? ReturnPolicy.Eligible)?.id,
            seatViews = seatViews?.let { with(SeatViews) { it.toMap() } } ?: emptyMap(),
        )

        // Reads the space-separated "s:<section>" and "r:<row>" segments of a map key
        fun parseMapKey(mapKeyString: String?): LegacyMapKey? {
            // For example, "s:101 r:F" yields section "101" and row "F". Null or empty input
            // returns null, and so does input with no recognised segment, such as "x:1". A bare
            // "s:" gives an empty section. If a prefix appears twice, `toMap` keeps the last
            // value.
            return mapKeyString
                ?.takeIf { it.isNotEmpty() }
                ?.split(" ")
                ?.filter { it.isNotBlank() && it.length >= 2 }
                ?.mapNotNull { segment ->
                    when (segment.substring(0, 2)) {
                        "r:" -> "r" to segment.substring(2)
                        "s:" -> "s" to segment.substring(2)
                        else -> null
                    }
                }
                ?.takeIf { it.isNotEmpty() }
                ?.toMap()?.let { map ->
                    LegacyMapKey(
                        section = map["s"],
                        row = map["r"],
                    )
                }
        }
    }
}
