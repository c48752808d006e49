package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card

/**
 * The analytics type minor of a redesigned stats card: the card's analytics id (its content type when it has none),
 * its place in a carousel and the id of the item it shows.
 */
object RedesignAnalyticsReporter {
    fun buildAnalyticsTypeMinor(contentType: Card.ContentType?, analyticsId: String?, carouselPosition: Int, itemId: String?): String =
        listOfNotNull(analyticsId?.takeIf { it.isNotEmpty() } ?: contentType?.name, carouselPosition.toString(),
            itemId?.takeIf { it.isNotEmpty() }).joinToString("_")
}

/** A stats card's view reports through the one reporter. */
val View.redesignAnalyticsReporter: RedesignAnalyticsReporter get() = RedesignAnalyticsReporter
