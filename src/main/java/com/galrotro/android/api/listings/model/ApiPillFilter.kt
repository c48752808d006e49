/*
 * Models the listings API's filter pills as a closed set of variants decoded from JSON, with the
 * "key" field choosing the subclass. Each variant carries display text, an optional icon URL and
 * an id, and three also carry typed metadata. Every variant is Parcelable, so a decoded filter can
 * be passed through Android parcels and restored as the same subclass.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The discriminator is read from "key" instead of the default "type", so each SerialName must
 * equal the server's key value; a key matching no subclass fails decoding.
 */
@Serializable
@JsonClassDiscriminator("key")
sealed class ApiPillFilter : Parcelable, ApiPillFilterBase {

    /**
     * iconUrl defaults to null, so JSON may omit it, but display and id must be present.
     */
    @Parcelize
    @Serializable
    @SerialName("accessibility")
    data class Accessibility(
        override val display: String,
        override val iconUrl: String? = null,
        override val id: Long
    ) : ApiPillFilter()

    /**
     * Built when key is "best_seats_adjustment"; metadata has no default, so it must be present.
     */
    @Parcelize
    @Serializable
    @SerialName("best_seats_adjustment")
    data class ExpectedValueRange(
        override val display: String,
        val metadata: ApiPillFilterRangeMetadata,
        override val iconUrl: String? = null,
        override val id: Long
    ) : ApiPillFilter(), Parcelable

    // No @SerialName: serialized under the fully qualified class name
    @Parcelize
    @Serializable
    data class Other(
        override val display: String,
        override val iconUrl: String? = null,
        override val id: Long
    ) : ApiPillFilter(), Parcelable

    @Parcelize
    @Serializable
    @SerialName("price_adjustment")
    data class PriceRange(
        override val display: String,
        val metadata: ApiPillFilterPriceRangeMetadata,
        override val iconUrl: String? = null,
        override val id: Long
    ) : ApiPillFilter(), Parcelable

    /**
     * Declared beside the top-level variants yet extends Prompt, so Prompt type checks match it
     * along with Bundle, Quantity and Vip.
     */
    @Parcelize
    @Serializable
    @SerialName("prime_ppt")
    data class Prime(
        override val display: String,
        override val iconUrl: String? = null,
        override val id: Long
    ) : Prompt()

    /**
     * Only Prompt's concrete subclasses appear as key values.
     */
    sealed class Prompt : ApiPillFilter(), Parcelable {
        @Parcelize
        @Serializable
        @SerialName("bundle_ppt")
        data class Bundle(
            override val display: String,
            override val iconUrl: String? = null,
            override val id: Long
        ) : Prompt()

        @Parcelize
        @Serializable
        @SerialName("quantity_prompt")
        data class Quantity(
            override val display: String,
            override val iconUrl: String? = null,
            override val id: Long
        ) : Prompt()

        @Parcelize
        @Serializable
        @SerialName("vip_ppt")
        data class Vip(
            override val display: String,
            override val iconUrl: String? = null,
            override val id: Long
        ) : Prompt()
    }

    /**
     * Built when key is "box_office"; metadata comes first, so positional construction differs
     * from the other variants.
     */
    @Parcelize
    @Serializable
    @SerialName("box_office")
    data class ShowOrHideResale(
        val metadata: ApiPillFilterShowOrHideResaleMetadata,
        override val display: String,
        override val iconUrl: String? = null,
        override val id: Long
    ) : ApiPillFilter()

    @Parcelize
    @Serializable
    @SerialName("spatial_collection")
    data class SpatialCollection(
        override val display: String,
        override val iconUrl: String? = null,
        override val id: Long
    ) : ApiPillFilter()

    /**
     * id precedes iconUrl here, so named arguments keep calls consistent with sibling variants.
     */
    @Parcelize
    @Serializable
    @SerialName("access_code")
    data class AccessCode(
        override val display: String,
        override val id: Long,
        override val iconUrl: String? = null
    ) : ApiPillFilter()

    @Parcelize
    @Serializable
    @SerialName("with_fees_option")
    data class WithFees(
        override val display: String,
        override val iconUrl: String? = null,
        override val id: Long
    ) : ApiPillFilter()
}
