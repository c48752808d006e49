package com.galrotro.api.model.checkout

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * JSON model of a product offered at checkout, also passed between Android components as a
 * Parcelable. Nullable fields without a default must still appear in the JSON (possibly as null)
 * unless the Json instance allows missing fields; only sections may be absent, becoming an empty
 * list.
 */
@Parcelize
@Serializable
class PurchaseProduct constructor(
    val id: String,

    @SerialName("currency_code") val currencyCode: String,

    @SerialName("entry_type") val entryType: EntryType,

    @SerialName("entry_type_description") val entryTypeDescription: String?,

    @SerialName("description_short") val descriptionShort: String,

    @SerialName("price_cents") val priceCents: Int,

    @SerialName("description_long") val descriptionLong: String?,

    @SerialName("price_type_descriptions") val priceTypeDescriptions: List<PriceType>?,

    val type: Type,

    @SerialName("performer_numerical_id") val performerNumericalId: String?,

    val sections: List<String> = listOf(),

    @SerialName("venue_section_bundle_items") val venueSectionBundleItems: List<BundleItem>?,

    @SerialName("venue_section_bundle_id") val venueBundleId: String?,

    @SerialName("choose_one_section") val chooseOneSection: Boolean,

    @SerialName("bundle_category") val bundleCategory: BundleCategory,

    @SerialName("bundle_section_type") val bundleSectionType: BundleSectionType,

    @SerialName("available_add_ons") val availableAddOns: MutableList<AddOn>?,

    @SerialName("missing_offers") val missingOffers: List<Int>?
) : Parcelable {

    /**
     * Not serialized with the rest of the model unless a contextual serializer is registered, and
     * skipped by Parcelize, so it is null after the object is restored from a Parcel; any value
     * must be set again.
     */
    @Deprecated("TODO: Remove after SGA-12131 and seamless backwards compat")
    @IgnoredOnParcel
    @Contextual
    var rawRemoteConfig: JsonElement? = null

    @Parcelize
    @Serializable
    enum class EntryType : Parcelable {
        /**
         * UNKNOWN is not applied automatically: an unrecognized entry_type string fails decoding
         * unless the Json config coerces values.
         */
        PARKING, BUNDLE, INDIVIDUAL, UNKNOWN;
    }

    /**
     * Prices are whole cents in currencyCode; originalPriceCents is the price before a discount
     * when isDiscounted is true.
     */
    @Parcelize
    @Serializable
    data class PriceType(
        val id: String,

        @SerialName("currency_code") val currencyCode: String,

        @SerialName("description_short") val descriptionShort: String,

        @SerialName("price_cents") val priceCents: Int,

        @SerialName("is_discounted") val isDiscounted: Boolean,

        @SerialName("original_price_cents") val originalPriceCents: Int,

        @SerialName("prerequisite_price_type_id") val prereqPriceTypeId: String? = null,
    ) : Parcelable

    /**
     * Field names follow the server's shortdesc and longdesc keys, unlike the snake_case used
     * elsewhere.
     */
    @Parcelize
    @Serializable
    data class AddOn(
        val id: String,

        val category: String,

        @SerialName("shortdesc") val descriptionShort: String,

        @SerialName("longdesc") val descriptionLong: String,

        @SerialName("delta_price_type") val deltaPriceType: String?,

        @SerialName("currency_code") val currencyCode: String,

        @SerialName("price_types") val priceTypes: List<PriceType>,

        val strike: String,

        @SerialName("price_increment") val priceIncrement: List<Int>,
    ) : Parcelable


    @Parcelize
    @Serializable
    data class BundleItem(
        val id: String?,

        @SerialName("prompt_id") val promptId: String?,

        val type: String?,

        val description: String?,

        @SerialName("price_type_description") val priceTypeDescription: String?
    ) : Parcelable
}
