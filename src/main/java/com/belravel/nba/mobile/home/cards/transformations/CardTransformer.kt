package com.belravel.nba.mobile.home.cards.transformations

import com.belravel.common.android.ads.AdsData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.CardsListResponse

/**
 * Turns a card list response into the rows of the list: each card with a header gets a header row
 * before it, the items of the list's content sources are dealt out to the cards of their content
 * type (one item to each single card, a repetition card repeated for each further item, the whole
 * list to a carousel, grid or pager), and the inline ads go in at their places. Footer cards stay
 * in a sticky area under the list, unless sticky areas are turned off.
 */
class CardTransformer {

    /** Set once a sticky area grows too tall: every card then goes in the scrolling list. */
    var disableSticky = false

    /** The rows of the sticky area above the list, from the last transform. */
    var header: List<Card> = emptyList()
        private set

    /** The rows of the sticky area under the list, from the last transform. */
    var footer: List<Card> = emptyList()
        private set

    /** The 1-based row the list opens at, from the last transform. */
    var scrollToIndex: Int = 1
        private set

    fun transform(response: CardsListResponse, inlineAds: AdsData.InlineAds?, useLegacyInlineAds: Boolean): List<Card> {
        val rows = ArrayList<Card>()
        val footerRows = ArrayList<Card>()
        val itemsByType = response.sources
            .filter { it.items.isNotEmpty() }
            .groupBy { it.contentType }
            .mapValues { entry -> entry.value.flatMap { it.items } }
        val dealt = HashMap<Card.ContentType, Int>()

        for (card in response.cards) {
            val target = if (card.footer && !disableSticky) footerRows else rows
            val items = itemsByType[card.contentType]
            if (items == null) {
                addWithHeader(target, card)
                continue
            }
            when (card.cardType) {
                Card.CardType.Single -> {
                    val next = dealt[card.contentType] ?: 0
                    if (next < items.size) {
                        card.setData(listOf(items[next]))
                        card.updateStyleOverride()
                        dealt[card.contentType] = next + 1
                    }
                    addWithHeader(target, card)
                }
                Card.CardType.Repetition -> {
                    var next = dealt[card.contentType] ?: 0
                    if (next < items.size) {
                        card.setData(listOf(items[next++]))
                        addWithHeader(target, card)
                        while (next < items.size && card.hasRepetitionsRemaining()) {
                            val repeat = card.newRepeatCard()
                            repeat.setData(listOf(items[next++]))
                            target.add(repeat)
                        }
                        dealt[card.contentType] = next
                    }
                }
                else -> {
                    card.setData(ArrayList(items.take(card.parameters.carouselMaxLength)))
                    addWithHeader(target, card)
                }
            }
        }

        if (useLegacyInlineAds && inlineAds != null && !inlineAds.isEmpty) {
            insertInlineAds(rows, inlineAds)
        }
        header = emptyList()
        footer = footerRows
        scrollToIndex = response.scrollToIndex
        return rows
    }

    private fun addWithHeader(rows: MutableList<Card>, card: Card) {
        if (card.hasHeader()) {
            card.makeHeaderCard()?.let { rows.add(it) }
        }
        rows.add(card)
    }

    /** The first ad at the starting index, then one every frequency rows (frequency 0: the first only). */
    private fun insertInlineAds(rows: MutableList<Card>, inlineAds: AdsData.InlineAds) {
        var position = inlineAds.starting_index
        for (ad in inlineAds.ads) {
            if (position < 0 || position > rows.size) break
            rows.add(position, Card(ad, true))
            if (inlineAds.frequency <= 0) break
            position += inlineAds.frequency + 1
        }
    }
}
