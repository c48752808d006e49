package com.belravel.nba.mobile.home.recycler.statsviewholders.e22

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
import com.belravel.nba.mobileapp.R

/**
 * View holder that holds a placeholder view to render the E22 team stats card
 */
class CardTeamStatsE22ViewHolder(parent: ViewGroup) :
    BaseViewHolder(LayoutInflater.from(parent.context).inflate(
        R.layout.card_compose_view_layout,
        parent,
        false,
    )) {

    /**
     * Placeholder ComposeView that is used as an inflation point for our compose UI.
     */
    val composeView: ComposeView

    /**
     * Starts null, so the content lambda's style.value!! relies on bind running before the first
     * composition reads it.
     */
    private var style: MutableState<Style?> = mutableStateOf(null)
    private val data: MutableState<E22CardDataModel> = mutableStateOf(E22CardDataModel())

    init {
        composeView = container.findViewById(R.id.card_compose_view)
        composeView.apply {
            // Composition is torn down with the view tree's lifecycle rather than on detach, so
            // recycled holders keep their content.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                E22Card(e22CardDataModel = data.value, style = style.value!!)
            }
        }
    }

    override fun bind(card: ShadowCard) {
        // Falls back to an empty model when the card has no league stats rankings item.
        data.value = Card.getLeagueStatsRankingsItem(card)?.let {
            E22CardDataModel(statLeadersItem = it)
        } ?: E22CardDataModel()
        style.value = card.style
        // A Single card is shrunk to a third of the screen width, e.g. 360px on a 1080px-wide
        // display.
        if (card.cardType == Card.CardType.Single) {
            container.layoutParams =
                container.layoutParams.apply { width = context.resources.displayMetrics.widthPixels / 3 }
        }
        updateStyling(card.style)
    }
}
