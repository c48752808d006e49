/*
 * Binds one VenueEvent to the card's views and opens it on tap. The click listeners are set up
 * once in init and read the event field, which bind replaces each time. A recycled holder
 * therefore acts on the event it shows now. A tap on the card goes to the native detail screen for
 * NATIVE events and otherwise through openUrl. The tickets button also goes through openUrl, with
 * the tickets link. The update*Color overrides apply the card's style colours to the title, date,
 * venue and button.
 */
package com.belravel.nba.mobile.home.recycler.eventviewholders

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belravel.common.android.util.YCUrl
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.calendar.events.EventDetailActivity
import com.belravel.nba.mobile.calendar.events.VenueEvent
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.MiscDataProvider
import com.belravel.nba.mobile.ui.YCShareButtonView
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R
import com.squareup.picasso.Picasso

/**
 * The H5 event card (layout card_event_h5): one event of the venue's calendar with its picture,
 * title, date and venue, a tickets button when the event sells tickets, and a share icon. A tap on
 * the card opens the event: its native detail screen, or its link.
 */
open class EventH5ViewHolder(view: View, protected val miscDataProvider: MiscDataProvider?) : BaseViewHolder(view) {

    /**
     * Each view is looked up as nullable and used with ?., so a layout lacking any of these ids
     * still binds.
     */
    protected val eventImage: ImageView? = view.findViewById(R.id.card_event_image)
    protected val eventTitle: TextView? = view.findViewById(R.id.card_event_title)
    protected val eventDate: TextView? = view.findViewById(R.id.card_event_date)
    protected val eventVenue: TextView? = view.findViewById(R.id.card_event_label)
    protected val eventButton: TextView? = view.findViewById(R.id.card_event_button)
    protected val shareButton: YCShareButtonView? = view.findViewById(R.id.card_share_button)

    /**
     * Null before the first bind or when the card has no event; taps then do nothing.
     */
    private var event: VenueEvent? = null

    init {
        val openEvent = View.OnClickListener { event?.let { openEvent(it) } }
        // An AnalyticsReportingCardView takes the action through addOnClickAction; any other card
        // view takes it as its plain click listener.
        if (cardView is AnalyticsReportingCardView) {
            cardView.addOnClickAction(openEvent)
        } else {
            cardView.setOnClickListener(openEvent)
        }
        eventButton?.setOnClickListener { event?.let { openUrl(it.tickets_url, it.title) } }
    }

    override fun bind(card: ShadowCard) {
        // Styling runs before the event check, so a card without an event is still coloured.
        updateStyling(card.style)
        val event = Card.getEventItem(card)
        // Stored before the null check, so a card without an event also clears the event from the
        // holder's previous bind.
        this.event = event
        if (event == null) {
            return
        }
        eventTitle?.text = event.title
        // Builds "<month_short> <day> · <dow_time>". Blank parts are dropped, so with an empty
        // dow_time only the month and day remain.
        eventDate?.text = listOf(event.month_short + " " + event.day, event.dow_time)
            .filter { it.isNotBlank() }
            .joinToString(" · ")
        eventVenue?.text = event.subVenue
        eventVenue?.visibility = if (event.subVenue.isNullOrEmpty()) View.GONE else View.VISIBLE
        eventImage?.let { image ->
            if (event.image_url.isNullOrEmpty()) {
                image.visibility = View.GONE
            } else {
                image.visibility = View.VISIBLE
                // Picasso loads the picture asynchronously into the view.
                Picasso.get().load(event.image_url).into(image)
            }
        }
        eventButton?.let { button ->
            // The tickets button shows only for an event that sells tickets.
            button.visibility = if (event.tickets_url.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Without its own label, the button falls back to the buy-tickets string.
            button.text = if (event.tickets_label.isNullOrEmpty()) context.getString(R.string.event_card_buy_tickets) else event.tickets_label
        }
        shareButton?.setShareData(event, analyticsMajor, analyticsMinor)
    }

    override fun updateCardPrimaryTextColor(color: Int) {
        eventTitle?.setTextColor(color)
    }

    override fun updateCardSecondaryTextColor(color: Int) {
        eventDate?.setTextColor(color)
        eventVenue?.setTextColor(color)
    }

    override fun updateCardPrimaryTintColor(color: Int) {
        eventButton?.setBackgroundColor(color)
    }

    override fun updateCardPrimaryTintTextColor(color: Int) {
        eventButton?.setTextColor(color)
    }

    private fun openEvent(event: VenueEvent) {
        // NATIVE events open EventDetailActivity with the event id as an extra; any other type
        // opens the event's url.
        if (event.detail_type == VenueEvent.DetailType.NATIVE) {
            val intent = EventDetailActivity.createIntent(context)
            intent.putExtra("YinzMenuActivity id param", event.id)
            context.startActivity(intent)
        } else {
            openUrl(event.url, event.title)
        }
    }

    /** An app link goes to the url resolver; any other link opens in the in-app web view. */
    private fun openUrl(url: String?, title: String?) {
        // A null or empty link does nothing, whether it is the event's url or its tickets link.
        if (url.isNullOrEmpty()) {
            return
        }
        val ycUrl = YCUrl(url)
        if (ycUrl.isYCLink) {
            // When get() returns null, the call is skipped and the link is not opened.
            YCUrlResolver.get()?.resolveUrl(ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
        } else {
            val intent = Intent(context, WebActivity::class.java)
            // The web screen receives the link and the event title as extras.
            intent.putExtra("YinzMenuActivity url param", url)
            intent.putExtra("YinzMenuActivity title param", title)
            context.startActivity(intent)
        }
    }
}
