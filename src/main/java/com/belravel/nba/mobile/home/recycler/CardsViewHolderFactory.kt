package com.belravel.nba.mobile.home.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.RedesignCardsListPopup
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.customviewholders.g42.CardPushG42ViewHolder
import com.belravel.nba.mobile.home.recycler.eventviewholders.EventH34ViewHolder
import com.belravel.nba.mobile.home.recycler.eventviewholders.EventH5ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardTeamStatsF4ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.e21.CardTeamStatsE21ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.e22.CardTeamStatsE22ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.f21.CardPlayStatsF21ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.f70.CardTeamStatsLeaderF70ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.f79.CardPlayerStatF79ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.f80.CardPlayerStatF80ViewModel
import com.belravel.nba.mobile.home.recycler.statsviewholders.f81.CardPlayerStatsF81ViewHolder
import com.belravel.nba.mobileapp.R

/**
 * Makes the view holder of a preset card's view type (2000 to 3998, as PresetItemViewResolver
 * gives them). A type whose card kind the app has no view holder for gets an empty row, so the
 * card takes no room in the list.
 */
object CardsViewHolderFactory {

    fun getCardViewHolder(
        parent: ViewGroup,
        viewType: Int,
        resourceMajor: String?,
        loader: RecyclerViewDataLoader?,
        popup: RedesignCardsListPopup?,
        cacheProvider: ViewHolderCacheProvider?,
        dataProvider: MiscDataProvider?,
        actionProvider: CardsActionProvider?
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // Team stats: E21, and F4 for every other team stats preset.
            3175 -> CardTeamStatsE21ViewHolder(parent)
            2062 -> CardTeamStatsF4ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.card_team_stats_f4, parent, false), loader
            )
            // League stats rankings (E22) and leaders (F21, F70).
            3176 -> CardTeamStatsE22ViewHolder(parent)
            3173 -> CardPlayStatsF21ViewHolder(parent)
            3184 -> CardTeamStatsLeaderF70ViewHolder(parent)
            // Player stats: F79, F80, and the player stats list (F81).
            3185 -> CardPlayerStatF79ViewHolder(parent)
            3186 -> CardPlayerStatF80ViewModel(parent)
            3187 -> CardPlayerStatsF81ViewHolder(parent)
            // The push toggle card (G42).
            3181 -> CardPushG42ViewHolder(parent, requireNotNull(dataProvider) { "The push toggle card needs a data provider" })
            // Venue events: H5, and H34 with its own labels.
            3111 -> EventH5ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_event_h5, parent, false), dataProvider)
            3114 -> EventH34ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_event_h5, parent, false), dataProvider)
            else -> EmptyCardViewHolder(View(parent.context))
        }
    }

    /** The row of a card kind without a view holder: nothing is drawn and the row has no height. */
    private class EmptyCardViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(card: ShadowCard) {
            itemView.layoutParams = (itemView.layoutParams ?: RecyclerView.LayoutParams(0, 0)).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = 0
            }
            itemView.visibility = View.GONE
        }
    }
}
