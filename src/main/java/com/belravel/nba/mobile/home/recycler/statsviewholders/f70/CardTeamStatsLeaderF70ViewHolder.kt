/*
 * Renders a stats leaders card in Compose inside a recycled view and handles clicks on its links.
 * The constructor inflates the shared compose layout and sets the content once. Each bind call
 * then only writes new values into the MutableState holders, which makes the existing composition
 * recompose. A clicked URL goes to the app's URL resolver when it is a YC link, and to WebActivity
 * otherwise.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.f70

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.belravel.common.android.util.YCUrl
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.f21.LeagueStatsLeadersCardDataFields
import com.belravel.nba.mobile.statistics.data.StatisticsSection
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R

/**
 * View holder that holds a placeholder view to render the F70 Stats Leaders card
 */
class CardTeamStatsLeaderF70ViewHolder(parent: ViewGroup) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.card_compose_view_layout,
        parent,
        false,
    )
) {

    /**
     * Placeholder ComposeView that is used as an inflation point for our compose UI.
     */
    val composeView: ComposeView

    private var cardHasData: Boolean = true
    private var style: MutableState<Style?> = mutableStateOf(null)
    private var parameters: MutableState<Card.Parameters?> = mutableStateOf(null)
    private val data: MutableState<List<StatisticsSection>?> = mutableStateOf(null)

    /**
     * Default field values used until the first bind replaces them with values built from the
     * card.
     */
    private val cardDataFields: MutableState<LeagueStatsLeadersCardDataFields> = mutableStateOf(LeagueStatsLeadersCardDataFields(true, 3, true))

    init {
        composeView = container.findViewById(R.id.card_compose_view)
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The composition reads each state holder's current value, so later writes made by
            // bind are picked up without calling setContent again.
            setContent {
                F70Card(
                    data = data.value!!,
                    style = style.value,
                    cardDataFields = cardDataFields.value,
                    onCardClick = this@CardTeamStatsLeaderF70ViewHolder::onCardClick
                )
            }
        }
    }

    override fun bind(card: ShadowCard) {
        val playStatsData = Card.getPlayStatsData(card)
        updateStyling(card.style)
        data.value = playStatsData
        style.value = card.style
        parameters.value = card.parameters

        // A missing "limit" key means no limit (Int.MAX_VALUE), while a value of "5" gives 5. A
        // value that is not a number makes toInt throw.
        val limit =
            (if (card.additionalCardData.containsKey("limit")) (card.additionalCardData["limit"] as String).toInt() else Int.MAX_VALUE)
        // A missing "showLogos" key means true. A present value turns on logos only when it equals
        // "true", ignoring case, so "yes" gives false.
        val showLogos =
            (if (card.additionalCardData.containsKey("showLogos")) card.additionalCardData["showLogos"].toBoolean() else true)

        // The last argument is true for every card type except Single.
        cardDataFields.value = LeagueStatsLeadersCardDataFields(
            false,
            limit,
            showLogos,
            card.cardType != Card.CardType.Single
        )
    }

    override fun isCardHasData(): Boolean = cardHasData

    internal fun onCardClick(url: String?) {
        // Null or empty URLs from the card are ignored.
        if (url.isNullOrEmpty()) return

        processClickedUrl(YCUrl(url))
    }

    private fun processClickedUrl(url: YCUrl) {

        if (url.isYCLink) {
            // If no resolver is available, the safe call skips the click and nothing opens.
            val urlResolver = YCUrlResolver.get()
            urlResolver?.resolveUrl(url, context, URLResolver.LaunchType.PUSH_TOP)
        } else {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(
                "YinzMenuActivity url param",
                url.toStringUrl()
            )
            context.startActivity(intent)
        }
    }
}
