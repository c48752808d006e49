/*
 * Hosts a Compose-drawn play-statistics card inside a RecyclerView row. Bind copies the card's
 * statistics sections, style and display options into Compose state, and the content set once in
 * init recomposes from that state. Clicks inside the card come back through onCardClick. App links
 * go to YCUrlResolver, and any other URL opens in WebActivity.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.f21

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.belravel.common.android.util.YCUrl
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.statistics.data.StatisticsSection
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R

class CardPlayStatsF21ViewHolder (
    parent: ViewGroup
) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.card_compose_view_layout,
        parent,
        false
    )
) {
    val composeView: ComposeView
    private var style: Style? by mutableStateOf(null)
    private var data : List<StatisticsSection>? by mutableStateOf(null)
    /**
     * These starting options apply only until bind replaces them. Bind's own defaults differ: a
     * card with no extra keys gets (false, Int.MAX_VALUE, true).
     */
    private var cardDataFields: LeagueStatsLeadersCardDataFields by mutableStateOf(LeagueStatsLeadersCardDataFields(true, 3, true))

    init {
        composeView = container!!.findViewById(R.id.card_compose_view)
        // Keeps the composition alive while the row is detached and reattached during recycling.
        // It is disposed only when the view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // The lambda reads the delegated state properties, so each assignment in bind triggers
            // recomposition rather than a new setContent.
            F21Card(data = data!!, style = style, cardDataFields = cardDataFields, onCardClick = ::onCardClick)
        }
    }

    override fun bind(card: ShadowCard) {
        val data = Card.getPlayStatsData(card)
        this.data = data
        style = card.style

        // parseBoolean gives true only for "true" in any case, so "yes" or a null value yields
        // false.
        val useExpandedView = if (card.additionalCardData.containsKey("useExpandedView"))
            java.lang.Boolean.parseBoolean(card.additionalCardData["useExpandedView"])
        else false

        // A missing key means no cap. "5" yields 5, and a non-numeric value throws
        // NumberFormatException.
        val limit = if (card.additionalCardData.containsKey("limit"))
            Integer.parseInt(card.additionalCardData["limit"] as String)
        else Int.MAX_VALUE

        val showLogos = if (card.additionalCardData.containsKey("showLogos"))
            java.lang.Boolean.parseBoolean(card.additionalCardData["showLogos"])
        else true

        cardDataFields = LeagueStatsLeadersCardDataFields(useExpandedView, limit, showLogos)
    }

    internal fun onCardClick(url: String?) {
        // Null or empty URLs are ignored.
        if (url.isNullOrEmpty()) {
            return
        }
        processClickedUrl(YCUrl(url))
    }

    private fun processClickedUrl(ycUrl: YCUrl){
        if(ycUrl.isYCLink){
            YCUrlResolver.get()?.resolveUrl(ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
        } else {
            // Non-app links open in the in-app web view
            val intent = Intent(context, WebActivity::class.java)
            // The URL's string form is passed to WebActivity under this extra key.
            intent.putExtra("YinzMenuActivity url param", ycUrl.toStringUrl())
            context.startActivity(intent)
        }
    }
}
