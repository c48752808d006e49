/*
 * Shows one player stats card inside a RecyclerView by hosting a Compose F79Card in an inflated
 * ComposeView. Two Compose state holders carry the player data and the card style. bind() writes
 * both, so the composition redraws with the new values. The content reads the style with a
 * non-null assertion, so bind must set a style before the composition first runs.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.f79

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.statistics.player.data.PlayerCard
import com.belravel.nba.mobileapp.R

class CardPlayerStatF79ViewHolder(parent: ViewGroup): BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.card_compose_view_layout, parent, false)) {


    /**
     * Stays null until bind() runs, and the content asserts it is non-null.
     */
    private var style = mutableStateOf<Style?>(null)
    /**
     * Starts as a PlayerCard built from an empty Node, so the composition has a value before the
     * first bind.
     */
    private val data = mutableStateOf(PlayerCard(Node()))

    val composeView = container!!.findViewById<ComposeView>(R.id.card_compose_view)

    init {

        // The composition is disposed only when the view tree lifecycle owner is destroyed, not on
        // detach, so a recycled holder keeps its composition between rows.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            F79Card(
                data = data.value,
                style = style.value!!
            )
        }
    }

    override fun bind(card: ShadowCard) {
        // Throws if the card has no player stats item or that item has no player_card.
        data.value = Card.getPlayerStatsItem(card)?.player_card!!
        style.value = card.style
        updateStyling(card.style)
    }

}
