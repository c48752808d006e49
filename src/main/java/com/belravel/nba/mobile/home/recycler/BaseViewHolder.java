package com.belravel.nba.mobile.home.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.nba.mobile.home.cards.ShadowCard;
import com.belravel.nba.mobile.home.cards.Style;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;

/**
 * The base of the view holders that bind a whole card themselves (the preset cards, web and HTML
 * cards): the adapter hands each its screen's analytics names and then the card, and tells it when
 * its row enters and leaves the window.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    protected final Context context;
    /** The row's root view. */
    protected final ViewGroup container;
    /** The view that shows the card: the row's root. */
    protected final View cardView;

    protected String analyticsMajor;
    protected String analyticsMinor;
    protected String analyticsTypeMinor;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        this.container = itemView instanceof ViewGroup ? (ViewGroup) itemView : null;
        this.cardView = itemView;
    }

    /** Shows the card. */
    public abstract void bind(ShadowCard card);

    /** The screen's analytics names (major, minor) and the card's analytics id, reported on taps. */
    public void setAnalyticsAttributes(String major, String minor, String typeMinor) {
        this.analyticsMajor = major;
        this.analyticsMinor = minor;
        this.analyticsTypeMinor = typeMinor;
        if (cardView instanceof AnalyticsReportingCardView) {
            ((AnalyticsReportingCardView) cardView).major = major;
            ((AnalyticsReportingCardView) cardView).minor = minor;
            ((AnalyticsReportingCardView) cardView).typeMinor = typeMinor;
        }
    }

    /** Reports taps on this card under this analytics id instead of the card's own. */
    public void overrideAnalyticsTypeMinor(String typeMinor) {
        this.analyticsTypeMinor = typeMinor;
        if (cardView instanceof AnalyticsReportingCardView) {
            ((AnalyticsReportingCardView) cardView).typeMinor = typeMinor;
        }
    }

    /** Whether the bound card has something to show. */
    public boolean isCardHasData() {
        return true;
    }

    public void onAttachedToWindow() {
    }

    public void onDetachedFromWindow() {
    }

    /** Colours the card with its style: the background, then the text and tint colours. */
    public void updateStyling(Style style) {
        if (style == null) {
            return;
        }
        if (cardView instanceof CardView) {
            ((CardView) cardView).setCardBackgroundColor(style.getCardBGColor(context));
        }
        updateCardPrimaryTextColor(style.getCardPrimaryTextColor(context));
        updateCardSecondaryTextColor(style.getCardSecondaryTextColor(context));
        updateCardPrimaryTintColor(style.getCardPrimaryTintColor(context));
        updateCardPrimaryTintTextColor(style.getCardPrimaryTintTextColor(context));
    }

    protected void updateCardPrimaryTextColor(int color) {
    }

    protected void updateCardSecondaryTextColor(int color) {
    }

    protected void updateCardPrimaryTintColor(int color) {
    }

    protected void updateCardPrimaryTintTextColor(int color) {
    }
}
