/*
 * Shows one player stat in a RecyclerView row by hosting Compose content in an inflated layout.
 * The content is set once and reads two state holders, and bind replaces their values, so each
 * rebind recomposes the same F81Card rather than building a new view.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.f81

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.statistics.team.NamedValueStat
import com.belravel.nba.mobileapp.R

class CardPlayerStatsF81ViewHolder(parent: ViewGroup) :
    BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.card_compose_view_layout,
            parent,
            false
        )
    ) {

    private val data = mutableStateOf(NamedValueStat(Node()))
    /**
     * Stays null until bind runs, and the content unwraps it, so bind is expected to set it before
     * the card is drawn.
     */
    private var style = mutableStateOf<Style?>(null)
    val composeView = container!!.findViewById<ComposeView>(R.id.card_compose_view).apply {
        // Keeps the composition alive while a recycled row is detached and reattached, and
        // disposes it only when the hosting view tree's lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // remember hands back the same holder on every recomposition, so reading through the
            // delegate subscribes the content to later writes from bind.
            val stat by remember { data }
            val cardStyle by remember { style }
            F81Card(stat, cardStyle!!)
        }
    }

    override fun bind(card: ShadowCard) {
        val data = Card.getPlayerStatsOverviewItem(card)!!
        this.data.value = data
        this.style.value = card.style
        updateStyling(card.style)
    }
}
