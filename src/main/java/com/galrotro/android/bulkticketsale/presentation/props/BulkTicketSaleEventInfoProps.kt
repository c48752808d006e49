/*
 * Builds the event header props for a prelisted event in the bulk ticket sale flow. It finds the
 * first performer marked as the away team. When the event has no NFL taxonomy and that team has
 * both a large logo URL and a dark-background logo URL, it returns the visiting-team variant with
 * those logos and the team's iconic colour. Otherwise it returns Default, which has a background
 * image. Loading is a separate state, and callers check it through isLoading and loadedOrNull.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.domain.common.model.Image
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.performer.Performer
import com.galrotro.domain.common.ui.ColorRgb

sealed interface BulkTicketSaleEventInfoProps {
    object Loading : BulkTicketSaleEventInfoProps
    /**
     * Both loaded variants expose the title and the date and time, so callers can read them
     * without checking which variant they have.
     */
    sealed interface Loaded : BulkTicketSaleEventInfoProps {
        val eventTitle: String
        val eventDateAndTime: Event.DateTime

        data class Default(
            val backgroundImageUrl: String?,
            override val eventTitle: String,
            override val eventDateAndTime: Event.DateTime,
        ) : Loaded

        data class WithVisitingTeamLogo(
            override val eventTitle: String,
            override val eventDateAndTime: Event.DateTime,
            val awayTeamLogoUrl: String,
            val awayTeamLogoDarkBackgroundUrl: String,
            val awayTeamColor: ColorRgb?,
        ) : Loaded
    }

    fun isLoading() = this is Loading

    /**
     * Returns null for Loading and the same instance for either loaded variant.
     */
    fun loadedOrNull(): Loaded? = this as? Loaded

    companion object {
        fun mapToProps(prelistEvent: BulkTicketSaleModel.PrelistEvent): BulkTicketSaleEventInfoProps {
            val prelistEventInfo = prelistEvent.event
            // A null performers list, or no performer with isAwayTeam set, leaves awayTeam null,
            // which always leads to Default.
            val awayTeam = prelistEventInfo.performers?.firstOrNull { it.isAwayTeam }
            val awayTeamLogo = awayTeam?.officialLogo?.largeImageUrl
            val awayTeamLogoDarkBackgroundUrl = awayTeam?.officialLogo?.darkBackgroundImageUrl
            // Each taxonomy id is converted to a string and compared with the NFL performer type
            // id; a single match marks the event as NFL.
            val isNfl =
                prelistEventInfo.taxonomies.any { it.id.toString() == Performer.PerformerType.NFL.id }

            // Example: a non-NFL event whose away team has a large logo but no dark-background URL
            // gets Default.
            return if (!isNfl && awayTeamLogo != null && awayTeamLogoDarkBackgroundUrl != null) {
                Loaded.WithVisitingTeamLogo(
                    eventTitle = prelistEventInfo.title,
                    eventDateAndTime = prelistEventInfo.getEventDateTime(),
                    awayTeamLogoUrl = awayTeamLogo,
                    awayTeamLogoDarkBackgroundUrl = awayTeamLogoDarkBackgroundUrl,
                    awayTeamColor = awayTeam.colors?.iconic,
                )
            } else {
                // The background uses the away team's large logo when there is one (for example,
                // on an NFL event); otherwise it uses the event's mid-size square image.
                Loaded.Default(
                    backgroundImageUrl = awayTeam?.officialLogo?.largeImageUrl ?: prelistEventInfo.getImage(
                        Image.SquarishSize.SQUARE_MID,
                    ),
                    eventTitle = prelistEventInfo.title,
                    eventDateAndTime = prelistEventInfo.getEventDateTime(),
                )
            }
        }
    }
}
