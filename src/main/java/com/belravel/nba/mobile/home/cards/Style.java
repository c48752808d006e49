package com.belravel.nba.mobile.home.cards;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobileapp.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The look of one card, read from its "Style" node: the card's background and border colours, its
 * text colours and its tint colours (and the text drawn on a tint). Each colour is the text of the
 * child of the same name ("CardPrimaryTextColor", ...), as "#RRGGBB" or "#AARRGGBB" (the "#" may be
 * left out); a colour the node does not give, or cannot be read, is the app's default card colour.
 * The corner radius is the "CardCornerRadius" child, in dp; the card's margins the "CardHorizontalMargin" and
 * "CardVerticalMargin" children, in dp.
 * The presets ("DefaultPreset", and "Presets" with one "Preset" per override condition) choose the
 * card's layout; "StyleOverrides" give the style a card takes when its item reports a condition
 * ("Override" nodes with a "Condition" attribute around a "Style" node). "BackgroundType",
 * "ShadowVisible", "ShowPageControl", "CardBackgroundImageURL", "ImageMaskEnabled",
 * "AccessibilityTraits" and "AccessibilityText" are read as their names say. A card list's own style
 * (its "Style" node) gives the title bar's colours ("TitlebarBGColor", "TitlebarTextColor",
 * "ShowTitlebar"), the list's background ("BGColor", "BGImageURL", "HeaderImageURL") and
 * "AutoScrollEnabled".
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
    private final String defaultPreset;
    private final List<CardPreset> availablePresets;
    private final StyleOverrides styleOverrides;
    private final String backgroundType;
    private final boolean shadowVisible;
    private final boolean showPageControl;
    private final String cardBackgroundImageUrl;
    private final boolean imageMaskEnabled;
    private final List<AccessibilityTraits> accessibilityTraits;
    private final String accessibilityText;
    private final String titlebarBGColor;
    private final String titlebarTextColor;
    private final String backgroundColor;
    private final boolean showTitlebar;
    private final boolean autoScrollEnabled;
    private final String headerImageUrl;
    private final String backgroundImageUrl;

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
        defaultPreset = node != null ? node.getTextForChild("DefaultPreset").trim() : "";
        availablePresets = new ArrayList<>();
        if (node != null) {
            for (Node preset : node.getChildWithName("Presets").getChildrenWithName("Preset")) {
                availablePresets.add(new CardPreset(preset));
            }
        }
        styleOverrides = new StyleOverrides(node != null ? node.getChildWithName("StyleOverrides") : null, this);
        backgroundType = node != null ? node.getTextForChild("BackgroundType") : "";
        shadowVisible = node == null || !node.hasChildWithName("ShadowVisible") || node.getBooleanChildWithName("ShadowVisible");
        showPageControl = node == null || !node.hasChildWithName("ShowPageControl") || node.getBooleanChildWithName("ShowPageControl");
        cardBackgroundImageUrl = node != null ? node.getTextForChild("CardBackgroundImageURL") : "";
        imageMaskEnabled = node != null && node.getBooleanChildWithName("ImageMaskEnabled");
        accessibilityTraits = AccessibilityTraits.fromString(node != null ? node.getTextForChild("AccessibilityTraits") : null);
        accessibilityText = node != null ? node.getTextForChild("AccessibilityText") : "";
        titlebarBGColor = text(node, "TitlebarBGColor");
        titlebarTextColor = text(node, "TitlebarTextColor");
        backgroundColor = text(node, "BGColor");
        showTitlebar = node == null || !node.hasChildWithName("ShowTitlebar") || node.getBooleanChildWithName("ShowTitlebar");
        autoScrollEnabled = node != null && node.getBooleanChildWithName("AutoScrollEnabled");
        headerImageUrl = node != null ? node.getTextForChild("HeaderImageURL") : "";
        backgroundImageUrl = node != null ? node.getTextForChild("BGImageURL") : "";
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
        defaultPreset = style.defaultPreset;
        availablePresets = style.availablePresets;
        styleOverrides = style.styleOverrides;
        backgroundType = style.backgroundType;
        shadowVisible = style.shadowVisible;
        showPageControl = style.showPageControl;
        cardBackgroundImageUrl = style.cardBackgroundImageUrl;
        imageMaskEnabled = style.imageMaskEnabled;
        accessibilityTraits = style.accessibilityTraits;
        accessibilityText = style.accessibilityText;
        titlebarBGColor = style.titlebarBGColor;
        titlebarTextColor = style.titlebarTextColor;
        backgroundColor = style.backgroundColor;
        showTitlebar = style.showTitlebar;
        autoScrollEnabled = style.autoScrollEnabled;
        headerImageUrl = style.headerImageUrl;
        backgroundImageUrl = style.backgroundImageUrl;
    }

    /** The preset the card takes when no override condition of its item matches. */
    public String getDefaultPreset() {
        return defaultPreset;
    }

    /** The presets that replace the default one when the card's item reports their condition. */
    public List<CardPreset> getAvailablePresets() {
        return Collections.unmodifiableList(availablePresets);
    }

    public StyleOverrides getStyleOverrides() {
        return styleOverrides;
    }

    /** "None" for a card drawn without a background, "" when the style does not say. */
    public String getBackgroundType() {
        return backgroundType;
    }

    /** Whether the card casts a shadow: true unless the style says otherwise. */
    public boolean getShadowVisible() {
        return shadowVisible;
    }

    /** Whether a paged card shows its page dots: true unless the style says otherwise. */
    public boolean getShowPageControl() {
        return showPageControl;
    }

    public String getCardBackgroundImageUrl() {
        return cardBackgroundImageUrl;
    }

    /** Whether images on the card are drawn in a round mask. */
    public boolean getImageMaskEnabled() {
        return imageMaskEnabled;
    }

    public List<AccessibilityTraits> getAccessibilityTraits() {
        return accessibilityTraits;
    }

    public String getAccessibilityText() {
        return accessibilityText;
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

    /** A card list's style: its title bar's colour. */
    public int getTitlebarBackgroundColor(Context context) {
        return color(context, titlebarBGColor, R.color.titlebar_color);
    }

    public int getTitlebarTextColor(Context context) {
        return color(context, titlebarTextColor, R.color.text_titlebar_text);
    }

    /** A card list's style: the colour behind its cards. */
    public int getBackgroundColor(Context context) {
        return color(context, backgroundColor, R.color.cards_list_bg_color);
    }

    /** A card list's style: whether its screen shows the title bar (true unless the style says otherwise). */
    public boolean getShowTitlebar() {
        return showTitlebar;
    }

    /** A card list's style: whether the list opens scrolled to its scroll-to card. */
    public boolean getAutoScrollEnabled() {
        return autoScrollEnabled;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    /** Fixed corner radii, for cards drawn flat. */
    public enum CardCornerRadius {
        NONE(0);

        private final int radiusInDp;

        CardCornerRadius(int radiusInDp) {
            this.radiusInDp = radiusInDp;
        }

        public int getRadiusInDp() {
            return radiusInDp;
        }
    }

    /**
     * The styles a card takes in place of its own when its item reports a condition: the first
     * override, in the node's order, whose condition the item reports.
     */
    public static final class StyleOverrides implements Serializable {
        private static final long serialVersionUID = 1L;

        private final List<String> conditions = new ArrayList<>();
        private final List<Node> styleNodes = new ArrayList<>();
        private final Style base;

        StyleOverrides(Node node, Style base) {
            this.base = base;
            if (node != null) {
                for (Node override : node.getChildrenWithName("Override")) {
                    conditions.add(override.getAttributeWithName("Condition"));
                    styleNodes.add(override.getChildWithName("Style"));
                }
            }
        }

        /** The override style for the first matching condition, or the card's own style. */
        public Style getStyle(Set<String> overrideConditions) {
            for (int i = 0; i < conditions.size(); i++) {
                if (overrideConditions != null && overrideConditions.contains(conditions.get(i))) {
                    return new Style(styleNodes.get(i));
                }
            }
            return base;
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
