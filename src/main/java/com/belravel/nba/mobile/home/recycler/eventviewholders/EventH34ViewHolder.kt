/*
 * Adds two things to the parent event card binding: after the parent binds, the card height is set
 * by card type, and the style's text colors also reach the event and share buttons.
 */
package com.belravel.nba.mobile.home.recycler.eventviewholders

import android.view.View
import android.view.ViewGroup
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.MiscDataProvider
import com.belravel.nba.mobile.ui.YCShareButtonView

class EventH34ViewHolder(view: View, miscDataProvider: MiscDataProvider?) : EventH5ViewHolder(view, miscDataProvider) {

    override fun bind(card: ShadowCard) {
        super.bind(card)
        // Carousel cards fill the parent height, other cards wrap their content
        if (card.cardType == Card.CardType.Carousel) {
            cardView.layoutParams = cardView.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        } else {
            cardView.layoutParams = cardView.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        }
    }

    /**
     * This override does not call the parent, so the tint color only goes to the event button
     * text, and only when that button exists.
     */
    override fun updateCardPrimaryTintTextColor(color: Int) {
        eventButton?.setTextColor(color)
    }

    override fun updateCardPrimaryTextColor(color: Int) {
        super.updateCardPrimaryTextColor(color)
        // The parent's handling runs first, then the share icon gets the same color.
        shareButton?.setColorFilter(color)
    }

}
