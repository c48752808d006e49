/*
 * Hosts a Compose card inside a RecyclerView holder. The composition reads two state holders, and
 * bind only writes new values into them, which makes the card recompose with the new content. The
 * composition is disposed when the view tree's lifecycle is destroyed.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.e21

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobileapp.R

class CardTeamStatsE21ViewHolder(parent: ViewGroup) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.card_compose_view_layout, parent, false)
) {

    val composeView: ComposeView = container!!.findViewById(R.id.card_compose_view)
    /**
     * Starts as null, but the content reads it with !!. It must be set before the content
     * composes.
     */
    private val style = mutableStateOf<Style?>(null)
    private val data = mutableStateOf(E21CardDataModel())

    init {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            E21Card(data.value, style.value!!)
        }
    }

    override fun bind(card: ShadowCard) {
        val style = card.style
        updateStyling(style)
        val teamStatsItem = Card.getTeamStatsItem(card)
        // A "title" entry in the extra card data takes priority over the overview heading. If that
        // entry's value is null and team data exists, the heading is used instead.
        val title = if (card.additionalCardData.containsKey("title")) {
            card.additionalCardData["title"]
        } else {
            teamStatsItem?.overViewHeading
        }
        if (teamStatsItem != null) {
            // A null overviewStats list becomes an empty list.
            val updatedI28CardDataModel = E21CardDataModel(teamStatsItem.overviewStats ?: emptyList(), title ?: teamStatsItem.overViewHeading)
            data.value = updatedI28CardDataModel
            this.style.value = card.style
        } else {
            // Without team data, the card shows no stats and only the title from the extra data,
            // which may be null.
            val updatedI28CardDataModel = E21CardDataModel(emptyList(), title)
            data.value = updatedI28CardDataModel
            this.style.value = card.style
        }
    }
}
