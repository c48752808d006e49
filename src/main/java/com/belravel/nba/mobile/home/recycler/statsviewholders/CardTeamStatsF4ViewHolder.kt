/*
 * Shows a team's statistics on a card as a stack of bar rows. On bind it applies the card styling.
 * If the card has no team data yet, it clears the container and asks the loader for data at this
 * holder's adapter position. If the card already has team data, bindTeamStatsData builds the rows.
 * Each call to that method rebuilds the container from scratch, adding one TeamStatBarView for
 * each stat in every group, with colors taken from the card style.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.view.ViewGroup
import com.belravel.common.android.util.DLog
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.statistics.team.data.TeamData
import com.belravel.nba.mobile.ui.TeamStatBarView
import com.belravel.nba.mobileapp.R

class CardTeamStatsF4ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) : BaseViewHolder(itemView) {

    private val teamStatsContainer: ViewGroup = itemView.findViewById(R.id.card_team_stats_container)

    override fun bind(card: ShadowCard) {
        val style = card.style
        updateStyling(style)
        // Clearing here stops a recycled holder from showing another card's rows while data loads.
        // If loader is null, no load is requested and the container stays empty.
        if (Card.getTeamStatsItem(card) == null) {
            teamStatsContainer.removeAllViews()
            loader?.loadDataFor(card, adapterPosition)
        } else {
            Card.getTeamStatsItem(card)?.let {
                bindTeamStatsData(it, card)
            }
        }
    }

    fun bindTeamStatsData(teamData: TeamData, card: ShadowCard) {
        // The minor analytics type includes the team id, so it tells cards for different teams
        // apart.
        overrideAnalyticsTypeMinor(cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, teamData.id))
        // Without this, binding the same holder again would add duplicate rows.
        teamStatsContainer.removeAllViews()
        for (group in teamData.stats) {
            for (stat in group) {
                val statBarView = TeamStatBarView(context)
                try {
                    statBarView.setTeamStatTitle(stat.name, card.style.getCardPrimaryTextColor(context))
                    // At 0.2 or above the value text uses the card background color; below that it
                    // uses the primary text color. For example, 0.5 gives the background color and
                    // 0.1 gives the primary text color.
                    if (stat.rankPercentage.toFloat() >= 0.2f) {
                        statBarView.setTeamStatValue(stat.value, card.style.getCardBGColor(context))
                    } else {
                        statBarView.setTeamStatValue(stat.value, card.style.getCardPrimaryTextColor(context))
                    }
                    statBarView.setTeamStatStandingValue(stat.shortDetail, card.style.getCardPrimaryTextColor(context))
                    // The fill and empty weights add up to 1. For example, 0.35 gives a 0.35
                    // filled segment and a 0.65 empty segment.
                    statBarView.setFillContainerWeight(stat.rankPercentage.toFloat(), 1.0f, card.style.getCardPrimaryTintColor(context))
                    statBarView.setEmptyContainerWeight(1 - stat.rankPercentage.toFloat(), 1.0f, card.style.getCardBorderColor(context))
                    statBarView.populate()
                    teamStatsContainer.addView(statBarView)
                } catch (e: NumberFormatException) {
                    DLog.e("Incorrect Rank Percentage value", e)
                    statBarView.setTeamStatValue(stat.value, card.style.getCardPrimaryTextColor(context))
                    statBarView.setTeamStatStandingValue(stat.shortDetail, card.style.getCardPrimaryTextColor(context))
                    statBarView.setFillContainerWeight(0.0f, 1.0f, card.style.getCardPrimaryTintColor(context))
                    statBarView.setEmptyContainerWeight(0.0f, 1.0f, card.style.getCardBorderColor(context))
                    statBarView.populate()
                    teamStatsContainer.addView(statBarView)
                }
            }
        }
    }
}
