/*
 * Renders a player stats card's bio values in a recycler row through Compose. The constructor sets
 * the ComposeView's content once; bind then only writes two state holders that the content reads,
 * so each rebind recomposes the same view.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.f80

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.statistics.player.data.BioValue
import com.belravel.nba.mobileapp.R

class CardPlayerStatF80ViewModel(parent: ViewGroup)

    : BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_compose_view_layout, parent, false)) {

    private var style : MutableState<Style?> = mutableStateOf(null)
    private val data : MutableState<List<BioValue>> = mutableStateOf(emptyList())
    val composeView: ComposeView
    init {

        val composeFrame = container!!.findViewById<ComposeView>(R.id.card_compose_view)

        composeFrame.apply {
            composeView = this
            // Keeps the composition alive while the row is detached and reattached during
            // scrolling, disposing it only when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
               // The non-null assertion relies on bind setting style before the first composition.
               F80Card(data.value, style.value!!)
            }
        }

    }

    override fun bind(card: ShadowCard) {

        val playerCard = Card.getPlayerStatsItem(card)?.player_card

        // Asserts that the card carries a player card, so bind expects only player stats cards.
        data.value = playerCard!!.bioValues
        style.value = card.style
        card.style.apply {
            updateStyling(this)
        }
    }


}
