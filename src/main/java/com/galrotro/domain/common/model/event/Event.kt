/*
 * Models one event as read from JSON through kotlinx.serialization, where each snake_case key maps
 * to a property through @SerialName. It is also Parcelable, so it can travel in Android bundles
 * and intents. Nested types hold the display config, checkout disclosures and a promotion. Derived
 * getters reach into the venue and the primary performer. getEventDateTime turns the TBD flags and
 * the local date into the sealed DateTime result.
 */
package com.galrotro.domain.common.model.event

import android.os.Parcelable
import com.galrotro.domain.common.date.LocalDateSerializer
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import com.galrotro.domain.common.model.Image
import com.galrotro.domain.common.model.Link
import com.galrotro.domain.common.model.ListingStats
import com.galrotro.domain.common.model.Map
import com.galrotro.domain.common.model.SimilarEvents
import com.galrotro.domain.common.model.Taxonomy
import com.galrotro.domain.common.model.performer.Performer
import com.galrotro.domain.common.model.pricing.PricingOption
import com.galrotro.domain.common.model.social.SocialData
import com.galrotro.domain.common.model.venue.Venue
import com.galrotro.domain.common.model.venue.config.VenueConfig
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Every constructor parameter has a default, so an event JSON that lacks any key still decodes.
 * UTC timestamps use UtcIso8601DateSerializer, while datetime_local and announce_date use
 * LocalDateSerializer. venueConfig is private and is exposed only through getVenueConfig.
 */
@Parcelize
@Serializable
data class Event(
    @JvmField var id: Long = 0,
    @JvmField var title: String = "",
    @SerialName("short_title") var shortTitle: String? = null,
    var type: String? = null,
    var taxonomies: List<Taxonomy> = emptyList(),
    @JvmField var url: String = "",
    var score: Double = 0.0,
    @SerialName("datetime_utc")
    @Serializable(with = UtcIso8601DateSerializer::class)
    var datetimeUTC: Date? = null,
    @SerialName("date_tbd") override var isDateTbd: Boolean = false,
    @SerialName("time_tbd") override var isTimeTbd: Boolean = false,
    @SerialName("datetime_tbd") override var isDateAndTimeTbd: Boolean = false,
    var venue: Venue? = null,
    @SerialName("venue_config") private val venueConfig: VenueConfig? = null,
    var performers: List<Performer>? = emptyList(),
    var map: Map? = null,
    @SerialName("general_admission") var isGeneralAdmission: Boolean = false,
    var links: List<Link>? = emptyList(),
    @JvmField var stats: ListingStats = ListingStats(),
    @SerialName("datetime_local")
    @Serializable(with = LocalDateSerializer::class)
    override var dateTimeLocal: Date? = null,
    @JvmField var near: Boolean = false,
    @SerialName("announce_date")
    @Serializable(with = LocalDateSerializer::class)
    @JvmField var announceDate: Date? = null,
    @SerialName("announcements") @JvmField var announcements: Announcements? = null,
    @SerialName("visible_until_utc")
    @Serializable(with = UtcIso8601DateSerializer::class)
    @JvmField var visibleUntilUtc: Date? = null,
    @SerialName("similar_events") @JvmField var similarEvents: SimilarEvents? = null,
    @SerialName("is_open") @JvmField var isOpenEvent: Boolean = false,
    @SerialName("social_data") @JvmField var socialDataList: List<SocialData>? = emptyList(),
    @SerialName("event_promotion") @JvmField val promotion: Promotion? = null,
    @SerialName("is_hybrid") val isHybrid: Boolean = false,
    @SerialName("display_config") val displayConfig: EventConfig = EventConfig(),
) : Parcelable, EventDateTimeProvider {

    // All flags default to false. A response without display_config, or with some keys missing,
    // therefore leaves defaultPricingOption at BASE. The last property is read from the JSON key
    // checkout_seat_numbers_required.
    @Parcelize
    @Serializable
    data class EventConfig(
        @SerialName("global_all_in_pricing_default") val globalAllInPricingDefault: Boolean = false,
        @SerialName("event_page_all_in_pricing_default") val eventPageAllInPricingDefault: Boolean = false,
        @SerialName("listing_detail_all_in_pricing_default") val listingDetailAllInPricingDefault: Boolean = false,
        @SerialName("order_fee_required_in_aip") val orderFeeRequiredInAip: Boolean = false,
        @SerialName("primary_sale_taxes_required_in_aip") val primarySaleTaxesRequiredInAip: Boolean = false,
        @SerialName("secondary_sale_taxes_required_in_aip") val secondarySaleTaxesRequiredInAip: Boolean = false,
        @SerialName("itemization_required") val itemizationRequired: Boolean = false,
        @SerialName("checkout_seat_numbers_required") val displaySeatNumbersOnAndAfterEventScreen: Boolean = false
    ) : Parcelable

    // Disclosure text sits at announcements.checkoutDisclosures.messages. Each level is either
    // nullable or defaults to empty, so callers must handle a null at the top two levels.
    @Parcelize
    @Serializable
    data class Announcements(
        @SerialName("checkout_disclosures") val checkoutDisclosures: CheckoutDisclosures? = null
    ) : Parcelable {

        @Parcelize
        @Serializable
        data class CheckoutDisclosures(
            val messages: List<Message> = emptyList()
        ) : Parcelable {

            @Parcelize
            @Serializable
            data class Message(
                val text: String = "",
            ) : Parcelable
        }
    }

    // headline and images have no defaults, so a promotion object that lacks either one makes
    // kotlinx.serialization throw while decoding. The whole event field is still optional.
    @Parcelize
    @Serializable
    data class Promotion(
        val headline: String,
        @SerialName("additional_info") val additionalInfo: String? = null,
        val images: Images
    ) : Parcelable {

        /**
         * The three image keys are required, and the JSON names icon, png@2x and png@3x are mapped
         * onto Kotlin-safe property names.
         */
        @Parcelize
        @Serializable
        data class Images(
            @SerialName("icon") val svgIcon: String,
            @SerialName("png@2x") val png2x: String,
            @SerialName("png@3x") val png3x: String,
        ) : Parcelable
    }

    /** The event's global default pricing option: all-in (AIP) when its display config says so, else BASE. */
    val defaultPricingOption: PricingOption
        get() = if (displayConfig.globalAllInPricingDefault) PricingOption.AIP else PricingOption.BASE

    // Each venue getter returns null when venue is absent rather than throwing.
    fun getVenueCity(): String? = venue?.city

    fun getVenueId(): Long? = venue?.id

    fun getVenueName(): String? = venue?.name

    fun getVenueState(): String? = venue?.state

    fun getVenueDisplayLocation(): String? = venue?.displayLocation

    fun getVenueConfig(): VenueConfig? = venueConfig

    // Falls back to the first performer when none is marked primary.
    fun getPrimaryPerformer(): Performer? = performers?.firstOrNull { it.primary } ?: performers?.firstOrNull()

    // The performer getters all go through getPrimaryPerformer. With performers [A(primary=false),
    // B(primary=true)] they report B, with [A, B] and neither primary they report A, and with a
    // null or empty list they return null.
    fun getPrimaryPerformerId(): Long? = getPrimaryPerformer()?.id

    fun getPrimaryPerformerName(): String? = getPrimaryPerformer()?.name

    fun getPrimaryPerformerTypeString(): String? = getPrimaryPerformer()?.rawType

    // Passes the raw, possibly null type string straight to TaxonomyType.fromType.
    fun getTaxonomyType(): TaxonomyType? {
        return TaxonomyType.fromType(type)
    }

    // Event images come from the primary performer, so an event with no performers has no image.
    fun getImage(size: Image.SquarishSize): String? {
        return getPrimaryPerformer()?.getImage(size)
    }

    fun getImage(size: Image.LandscapeSize): String? {
        return getPrimaryPerformer()?.getImage(size)
    }

    fun getDateLocal(): Date? {
        return dateTimeLocal
    }

    fun getStats(): ListingStats {
        return stats
    }

    // Builds a new mutable map on each call, so callers can add keys without affecting other
    // callers. eventType may be null.
    fun getTrackingData(): MutableMap<String, String?> {
        return mutableMapOf<String, String?>(
            Pair("eventId", id.toString()),
            Pair("eventTitle", title),
            Pair("eventType", type),
        )
    }

    // Calls copy() with no changes, which gives a shallow copy: lists, the venue and other nested
    // objects are shared with the original.
    fun makeCopy() = copy()

    // The order of checks matters. The combined TBD flag or a missing local date wins first, then
    // isTimeTbd keeps the date only, and otherwise the date is scheduled. isDateTbd is not read
    // here: with isDateTbd true, isTimeTbd false and a local date set, the result is
    // ScheduledDateTime.
    fun getEventDateTime(): DateTime {
        val eventZoneId = dateTimeLocal

        return if (isDateAndTimeTbd || eventZoneId == null) DateTime.DateTbdTimeTbd
        else if (isTimeTbd) DateTime.TimeTbd(eventZoneId)
        else DateTime.ScheduledDateTime(eventZoneId)
    }

    // Sealed, so a when over the three cases needs no else branch.
    sealed class DateTime {
        data class ScheduledDateTime(val dateTime: Date) : DateTime()

        data class TimeTbd(val date: Date) : DateTime()

        data object DateTbdTimeTbd : DateTime()
    }
}
