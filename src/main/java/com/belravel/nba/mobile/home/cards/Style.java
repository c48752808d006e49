package com.belravel.nba.mobile.home.cards;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobileapp.R;

import java.io.Serializable;

/**
 * The look of one card, read from its "Style" node: the card's background and border colours, its
 * text colours and its tint colours (and the text drawn on a tint). Each colour is the text of the
 * child of the same name ("CardPrimaryTextColor", ...), as "#RRGGBB" or "#AARRGGBB" (the "#" may be
 * left out); a colour the node does not give, or cannot be read, is the app's default card colour.
 * The corner radius is the "CardCornerRadius" child, in dp; the card's margins the "CardHorizontalMargin" and
 * "CardVerticalMargin" children, in dp.
 */
public class Style implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String cardBGColor;
    private final String cardBorderColor;
    private final String cardPrimaryTextColor;
    private final String cardSecondaryTextColor;
    private final String cardTertiaryTextColor;
    private final String cardPrimaryTintColor;
    private final String cardSecondaryTintColor;
    private final String cardTertiaryTintColor;
    private final String cardPrimaryTintTextColor;
    private final String cardSecondaryTintTextColor;
    private final String cardTertiaryTintTextColor;
    private final CornerRadius cardCornerRadius;
    private final Margin cardHorizontalMargin;
    private final Margin cardVerticalMargin;

    public Style(Node node) {
        cardBGColor = text(node, "CardBGColor");
        cardBorderColor = text(node, "CardBorderColor");
        cardPrimaryTextColor = text(node, "CardPrimaryTextColor");
        cardSecondaryTextColor = text(node, "CardSecondaryTextColor");
        cardTertiaryTextColor = text(node, "CardTertiaryTextColor");
        cardPrimaryTintColor = text(node, "CardPrimaryTintColor");
        cardSecondaryTintColor = text(node, "CardSecondaryTintColor");
        cardTertiaryTintColor = text(node, "CardTertiaryTintColor");
        cardPrimaryTintTextColor = text(node, "CardPrimaryTintTextColor");
        cardSecondaryTintTextColor = text(node, "CardSecondaryTintTextColor");
        cardTertiaryTintTextColor = text(node, "CardTertiaryTintTextColor");
        cardCornerRadius = new CornerRadius(node != null ? node.getIntChildWithName("CardCornerRadius", CornerRadius.DEFAULT_DP)
                : CornerRadius.DEFAULT_DP);
        cardHorizontalMargin = new Margin(node != null ? node.getIntChildWithName("CardHorizontalMargin", Margin.DEFAULT_DP) : Margin.DEFAULT_DP);
        cardVerticalMargin = new Margin(node != null ? node.getIntChildWithName("CardVerticalMargin", Margin.DEFAULT_DP) : Margin.DEFAULT_DP);
    }

    /** A copy of another card's style. */
    public Style(Style style) {
        cardBGColor = style.cardBGColor;
        cardBorderColor = style.cardBorderColor;
        cardPrimaryTextColor = style.cardPrimaryTextColor;
        cardSecondaryTextColor = style.cardSecondaryTextColor;
        cardTertiaryTextColor = style.cardTertiaryTextColor;
        cardPrimaryTintColor = style.cardPrimaryTintColor;
        cardSecondaryTintColor = style.cardSecondaryTintColor;
        cardTertiaryTintColor = style.cardTertiaryTintColor;
        cardPrimaryTintTextColor = style.cardPrimaryTintTextColor;
        cardSecondaryTintTextColor = style.cardSecondaryTintTextColor;
        cardTertiaryTintTextColor = style.cardTertiaryTintTextColor;
        cardCornerRadius = style.cardCornerRadius;
        cardHorizontalMargin = style.cardHorizontalMargin;
        cardVerticalMargin = style.cardVerticalMargin;
    }

    /** The rounding of the card's corners. */
    public CornerRadius getCardCornerRadius() {
        return cardCornerRadius;
    }

    /** The space left and right of the card. */
    public Margin getCardHorizontalMargin() {
        return cardHorizontalMargin;
    }

    /** The space above and below the card. */
    public Margin getCardVerticalMargin() {
        return cardVerticalMargin;
    }

    public int getCardBGColor(Context context) {
        return color(context, cardBGColor, R.color.cards_bg_color);
    }

    public int getCardBorderColor(Context context) {
        return color(context, cardBorderColor, R.color.card_border_color);
    }

    public int getCardPrimaryTextColor(Context context) {
        return color(context, cardPrimaryTextColor, R.color.cards_primary_text_color);
    }

    public int getCardSecondaryTextColor(Context context) {
        return color(context, cardSecondaryTextColor, R.color.cards_secondary_text_color);
    }

    public int getCardTertiaryTextColor(Context context) {
        return color(context, cardTertiaryTextColor, R.color.cards_tertiary_text_color);
    }

    public int getCardPrimaryTintColor(Context context) {
        return color(context, cardPrimaryTintColor, R.color.cards_tint_primary_color);
    }

    public int getCardSecondaryTintColor(Context context) {
        return color(context, cardSecondaryTintColor, R.color.cards_tint_secondary_color);
    }

    public int getCardTertiaryTintColor(Context context) {
        return color(context, cardTertiaryTintColor, R.color.cards_tint_tertiary_color);
    }

    public int getCardPrimaryTintTextColor(Context context) {
        return color(context, cardPrimaryTintTextColor, R.color.cards_tint_primary_text_color);
    }

    public int getCardSecondaryTintTextColor(Context context) {
        return color(context, cardSecondaryTintTextColor, R.color.cards_tint_secondary_text_color);
    }

    public int getCardTertiaryTintTextColor(Context context) {
        return color(context, cardTertiaryTintTextColor, R.color.cards_tint_tertiary_text_color);
    }

    /** A corner radius in dp: the node's "CardCornerRadius" child, 8 when it gives none. */
    public static final class CornerRadius implements Serializable {
        private static final long serialVersionUID = 1L;
        static final int DEFAULT_DP = 8;

        private final int radiusInDp;

        CornerRadius(int radiusInDp) {
            this.radiusInDp = radiusInDp;
        }

        public int getRadiusInDp() {
            return radiusInDp;
        }
    }

    /** A margin in dp: the node's margin child, 8 when it gives none. */
    public static final class Margin implements Serializable {
        private static final long serialVersionUID = 1L;
        static final int DEFAULT_DP = 8;

        private final int marginInDp;

        Margin(int marginInDp) {
            this.marginInDp = marginInDp;
        }

        public int getMarginInDp() {
            return marginInDp;
        }
    }

    private static String text(Node node, String childName) {
        return node != null && node.hasChildWithName(childName) ? node.getTextForChild(childName) : null;
    }

    private static int color(Context context, String value, int defaultColorRes) {
        if (!TextUtils.isEmpty(value)) {
            String trimmed = value.trim();
            try {
                return Color.parseColor(trimmed.startsWith("#") ? trimmed : "#" + trimmed);
            } catch (IllegalArgumentException e) {
                // not a colour: the default below
            }
        }
        return ContextCompat.getColor(context, defaultColorRes);
    }
}
