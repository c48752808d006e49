/*
 * Binds one standings card into a recycled row. The card's first view supplies the title, image,
 * tap URL and analytics id, while the division comes from Card.getTeamStandingsItem. While that
 * division is absent, the holder hides the division line and asks the RecyclerViewDataLoader to
 * load data for this card at its adapter position. The analytics major is set separately through
 * setAnalyticsMajor and is read only when the card is tapped.
 */
package com.belravel.nba.mobile.home.recycler.standingsviewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader;
import com.belravel.nba.mobile.home.cards.Style;
import com.belravel.nba.mobile.standings.data.Division;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

/**
 * A single card of one "Standings" view (layout card_standings_redesign): the view's title and
 * image, the division the card's data holds, and a tap opening the view's url (the standings). The
 * division is loaded by the list's loader the first time the card is bound.
 */
public class StandingsViewHolder extends RecyclerView.ViewHolder {

    /**
     * May be null; then a card without data shows no division and no load is requested.
     */
    private final RecyclerViewDataLoader loader;
    private final TextView title;
    private final TextView division;
    private final ImageView image;
    /**
     * Read inside the click listener, so it may be set before or after bind.
     */
    private String analyticsMajor;

    public StandingsViewHolder(@NonNull View itemView, RecyclerViewDataLoader loader) {
        super(itemView);
        this.loader = loader;
        title = itemView.findViewById(R.id.card_standings_title);
        division = itemView.findViewById(R.id.card_standings_division);
        image = itemView.findViewById(R.id.card_standings_image);
    }

    public void setAnalyticsMajor(String analyticsMajor) {
        this.analyticsMajor = analyticsMajor;
    }

    public void bind(Card card) {
        Context context = itemView.getContext();
        Style style = card.getStyle();
        // The card must have at least one view; only the first one is shown.
        final com.belravel.nba.mobile.home.cards.View view = card.views[0];
        // With a null style, the text views keep the colours they already have.
        if (style != null) {
            title.setTextColor(style.getCardPrimaryTextColor(context));
            division.setTextColor(style.getCardSecondaryTextColor(context));
        }
        title.setText(view.title);
        title.setVisibility(TextUtils.isEmpty(view.title) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(view.imageUrl)) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            Glide.with(context).load(view.imageUrl).into(image);
        }

        Division data = Card.getTeamStandingsItem(card);
        if (data == null) {
            division.setVisibility(View.GONE);
            if (loader != null) {
                // Each bind that finds no division asks again, passing the position so the loader
                // knows which card to fill.
                loader.loadDataFor(card, getAdapterPosition());
            }
        } else {
            // The division line shows the division's id and is hidden when that id is empty.
            division.setText(data.id);
            division.setVisibility(TextUtils.isEmpty(data.id) ? View.GONE : View.VISIBLE);
        }

        if (TextUtils.isEmpty(view.URL)) {
            // Cleared so that a recycled row from a card with a URL stops being clickable.
            itemView.setOnClickListener(null);
        } else {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is logged before the URL is resolved.
                    AnalyticsManager.registerCardViewClickEvent(analyticsMajor, null, view.analyticsId, Config.APP_ID);
                    YCUrlResolver.get().resolveUrl(view.URL, v.getContext());
                }
            });
        }
    }
}
