/*
 * Performer is the performer model, decoded from JSON whose snake_case keys are mapped by
 * SerialName, and is Parcelable so it can be passed between Android components. Most fields have
 * defaults, so JSON that omits them still decodes. The helper methods only read fields.
 * getPerformerType matches the last taxonomy's id against the PerformerType ids. The image getters
 * try a specific source first and fall back to images.huge. passByType looks up a pass by its type
 * string.
 */
package com.galrotro.domain.common.model.performer

import android.os.Parcelable
import com.galrotro.domain.common.model.ImageSerializer
import com.galrotro.domain.common.model.social.SocialData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Performer domain model.
 *
 * A performer (artist/team) with its images, venue, taxonomy, stats, logo, social data and passes.
 */
@Parcelize
@Serializable
data class Performer(
    var id: Long = 0,
    var name: String,
    @SerialName("short_name")
    var shortName: String? = null,
    var url: String,
    @SerialName("image")
    @Serializable(with = ImageSerializer::class)
    var images: com.galrotro.domain.common.model.Image?,
    @SerialName("home_venue_name")
    var homeVenueName: String? = null,
    @SerialName("home_venue_id")
    var homeVenueId: Int? = null,
    var score: Double = 0.0,
    var slug: String? = null,
    @SerialName("type")
    var rawType: String? = null,
    var taxonomies: List<com.galrotro.domain.common.model.Taxonomy>? = ArrayList(),
    @SerialName("has_upcoming_events")
    var hasUpcomingEvents: Boolean = false,
    var links: List<com.galrotro.domain.common.model.Link>? = ArrayList(),
    var primary: Boolean = false,
    var stats: PerformerStats? = PerformerStats(),
    var colors: PerformerColors? = null,
    @SerialName("official_logo")
    var officialLogo: PerformerOfficialLogo? = PerformerOfficialLogo(),
    @SerialName("social_data")
    var socialDataList: List<SocialData>? = ArrayList(),
    @SerialName("passes")
    val passes: List<com.galrotro.domain.common.model.pass.Pass>? = emptyList(),
    @SerialName("verified_provider_message")
    val verifiedProviderMessage: String? = null,
    @SerialName("away_team")
    val isAwayTeam: Boolean = false,
) : Parcelable {
    // Business logic methods
    fun getLastTaxonomyId(): String? = taxonomies?.lastOrNull()?.id?.toString()

    /**
     * Only the last taxonomy counts. Its id's string form must equal an enum id exactly: a list
     * ending in id 1030100 gives "1030100", which is NBA. A null or empty list, or an id no entry
     * carries, gives null.
     */
    fun getPerformerType(): PerformerType? = getLastTaxonomyId()?.let { taxonomyId ->
        PerformerType.entries.find { it.id == taxonomyId }
    }

    /**
     * Reads only the huge URL, so another image size being present does not make this true.
     */
    fun hasImage(): Boolean = images?.huge != null

    /**
     * The official logo's small URL wins unless it is null or blank. A blank "" falls through to
     * images.huge, and the result may still be null.
     */
    fun getSmallImage(): String? = officialLogo?.smallImageUrl?.takeIf { it.isNotBlank() } ?: images?.huge

    /**
     * Kotlin picks this overload when the size argument is a SquarishSize. If images has no URL
     * for that size, the result is images.huge.
     */
    fun getImage(size: com.galrotro.domain.common.model.Image.SquarishSize): String? = images?.getSquarishImage(size) ?: images?.huge

    /**
     * Same fallback as the squarish overload, for LandscapeSize arguments: a missing landscape URL
     * falls back to images.huge.
     */
    fun getImage(size: com.galrotro.domain.common.model.Image.LandscapeSize): String? = images?.getLandscapeImage(size) ?: images?.huge

    /**
     * Returns the first pass in list order whose type matches, ignoring case, so "VIP" finds a
     * pass typed "vip". A null list or no match gives null.
     */
    fun passByType(passType: String): com.galrotro.domain.common.model.pass.Pass? = passes?.find { it.passType.equals(passType, ignoreCase = true) }

    // Nested domain types
    @Parcelize
    @Serializable
    data class PerformerStats(
        @SerialName("event_count")
        var eventCount: Int = 0,
    ) : Parcelable

    /**
     * kotlinx.serialization encodes these entries by their names. The id string is used only by
     * getPerformerType's lookup.
     */
    @Serializable
    enum class PerformerType(val id: String) {
        /**
         * Ids must stay unique, because getPerformerType's find returns the first entry in
         * declaration order and would hide any later duplicate.
         */
        ANIMAL_SPORTS("1100000"),
        AUTO_RACING("1060000"),
        BASEBALL("1010000"),
        BASKETBALL("1030000"),
        BOXING("1080100"),
        CIRCUS("3090000"),
        CIRQUE_DU_SOLEIL("3020000"),
        CLIMBING("1150000"),
        ESPORTS("1130000"),
        EUROPEAN_SOCCER("1050300"),
        EXTREME_SPORTS("1110000"),
        F1("1060300"),
        FIGHTING("1080000"),
        FILM("3070000"),
        FOOTBALL("1020000"),
        GOLF("1070000"),
        HOCKEY("1040000"),
        HORSE_RACING("1100100"),
        INDYCAR("1060200"),
        INTERNATIONAL_SOCCER("1050400"),
        LACROSSE("1140000"),
        LITERARY("3080000"),
        LPGA("1070200"),
        MAJOR_LEAGUE_LACROSSE("1140100"),
        MINOR_LEAGUE_BASEBALL("1010300"),
        MINOR_LEAGUE_HOCKEY("1040300"),
        MLB("1010100"),
        MLS("1050100"),
        MMA("1080200"),
        MONSTER_TRUCK("1060400"),
        MOTOCROSS("1060500"),
        MUSIC_FESTIVAL("2010000"),
        NASCAR("1060100"),
        NASCAR_NATIONWIDE("1060102"),
        NASCAR_SPRINTCUP("1060101"),
        NATIONAL_WOMENS_HOCKEY("1040400"),
        NATIONAL_WOMENS_SOCCER("1050600"),
        NBA("1030100"),
        NBA_DLEAGUE("1030500"),
        NCAA_BASEBALL("1010200"),
        NCAA_BASKETBALL("1030200"),
        NCAA_FOOTBALL("1020200"),
        NCAA_HOCKEY("1040200"),
        NCAA_SOCCER("1050200"),
        NCAA_WOMENS_BASKETBALL("1030300"),
        NFL("1020100"),
        NHL("1040100"),
        OLYMPIC_SPORTS("1120000"),
        PGA("1070100"),
        RODEO("1100200"),
        SOCCER("1050000"),
        SPORTS("1000000"),
        TENNIS("1090000"),
        THEATER("3000000"),
        WNBA("1030400"),
        WOMENS_PROFESSIONAL_LEAGUE_LACROSSE("1140200"),
        WORLD_CUP("1050401"),
        WRESTLING("1080300"),
        WWE("1080301"),
        XFL("1020300"),
    }
}
