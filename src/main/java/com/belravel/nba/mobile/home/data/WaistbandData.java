/*
 * Reads the waistband node once, in the constructor, and keeps its tabs, hide flag, raw colour
 * strings, title bar flag, dynamic title bar data and extra card list link. The colour getters
 * turn a stored string into a colour int only when called, through color(), so each needs a
 * Context to resolve the app's fallback resource. equals compares the parsed values field by
 * field, while hashCode uses only the tabs.
 */
package com.belravel.nba.mobile.home.data;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.belravel.common.android.model.DynamicTitleBarData;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobileapp.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The waistband feed: the tabs of the bar under the home headline ("Tabs"), their colours and the
 * title bar's ("Style"), whether the bar is hidden, and the link of a card list shown above the bar
 * ("AdditionalCardsList"). A colour the feed does not give, or that can't be read, is the app's.
 */
public class WaistbandData implements Serializable {

    /**
     * Public and mutable; HomeFragmentPagerAdapter copies these into its own list and makes one
     * page per tab, in feed order.
     */
    public ArrayList<FilterBarTab> cardTabs = new ArrayList<>();
    public boolean hideTabs;

    /**
     * The colour fields hold the feed's raw text (for example "FF0000" or "#FF0000"), not parsed
     * colours; each is parsed again on every getter call and compared as text by equals.
     */
    private final String titlebarBackgroundColor;
    private final String titlebarTextColor;
    private final boolean showTitlebar;
    private final String tabBGColor;
    private final String tabIndicatorColor;
    private final String selectedTabTextColor;
    private final String unselectedTabTextColor;
    private final DynamicTitleBarData dynamicTitleBarData;
    private final YCUrl additionalCardsListYcurl;

    public WaistbandData(Node node) {
        // One FilterBarTab per "Tab" child of "Tabs", kept in document order.
        for (Node tab : node.getChildWithName("Tabs").getChildrenWithName("Tab")) {
            cardTabs.add(new FilterBarTab(tab));
        }
        hideTabs = node.getBooleanChildWithName("HideTabs");
        Node style = node.getChildWithName("Style");
        titlebarBackgroundColor = style.getTextForChild("TitlebarBGColor");
        titlebarTextColor = style.getTextForChild("TitlebarTextColor");
        // Defaults to true: with no "ShowTitlebar" child the title bar shows, and only a present
        // child can turn it off through its boolean value.
        showTitlebar = !style.hasChildWithName("ShowTitlebar") || style.getBooleanChildWithName("ShowTitlebar");
        tabBGColor = style.getTextForChild("TabBGColor");
        tabIndicatorColor = style.getTextForChild("TabIndicatorColor");
        selectedTabTextColor = style.getTextForChild("SelectedTabTextColor");
        unselectedTabTextColor = style.getTextForChild("UnselectedTabTextColor");
        dynamicTitleBarData = new DynamicTitleBarData(node.getChildWithName("DynamicTitleBar"));
        additionalCardsListYcurl = new YCUrl(node.getTextForChild("AdditionalCardsList"));
    }

    /**
     * Each colour getter passes its raw text and one app colour resource to color(), so a missing
     * or unreadable value yields that resource's colour for the given Context.
     */
    public int getTitlebarBackgroundColor(Context context) {
        return color(context, titlebarBackgroundColor, R.color.titlebar_color);
    }

    public int getTitlebarTextColor(Context context) {
        return color(context, titlebarTextColor, R.color.text_titlebar_text);
    }

    public boolean showTitlebar() {
        return showTitlebar;
    }

    public DynamicTitleBarData getDynamicTitleBarData() {
        return dynamicTitleBarData;
    }

    public int getTabBGColor(Context context) {
        return color(context, tabBGColor, R.color.home_tab_bg_color);
    }

    public int getTabIndicatorColor(Context context) {
        return color(context, tabIndicatorColor, R.color.home_tab_indicator_color);
    }

    public int getSelectedTabTextColor(Context context) {
        return color(context, selectedTabTextColor, R.color.home_tab_selected_text_color);
    }

    public int getUnselectedTabTextColor(Context context) {
        return color(context, unselectedTabTextColor, R.color.home_tab_unselected_text_color);
    }

    /** The link of the card list above the tabs; without a "Path" parameter there is none. */
    public YCUrl getAdditionalCardsListYcurl() {
        return additionalCardsListYcurl;
    }

    @Override
    public boolean equals(Object o) {
        // Also false for null, since instanceof fails on null.
        if (!(o instanceof WaistbandData)) {
            return false;
        }
        WaistbandData other = (WaistbandData) o;
        // Tabs and flags compare by value, and the colour strings use TextUtils.equals, so two
        // nulls count as equal; the links compare by their string form.
        return cardTabs.equals(other.cardTabs) && hideTabs == other.hideTabs
                && TextUtils.equals(titlebarBackgroundColor, other.titlebarBackgroundColor)
                && TextUtils.equals(titlebarTextColor, other.titlebarTextColor)
                && showTitlebar == other.showTitlebar
                && TextUtils.equals(tabBGColor, other.tabBGColor)
                && TextUtils.equals(tabIndicatorColor, other.tabIndicatorColor)
                && TextUtils.equals(selectedTabTextColor, other.selectedTabTextColor)
                && TextUtils.equals(unselectedTabTextColor, other.unselectedTabTextColor)
                && additionalCardsListYcurl.toString().equals(other.additionalCardsListYcurl.toString());
    }

    @Override
    public int hashCode() {
        // Hashes only the tabs. Objects that are equal have equal tab lists, so they always get
        // equal hashes.
        return cardTabs.hashCode();
    }

    /**
     * Parses value as a colour and adds a leading '#' when it lacks one; null, empty,
     * whitespace-only or unparsable text falls back to defaultColorRes. Example: " 00FF00 " is
     * trimmed to "00FF00" and becomes "#00FF00", which gives opaque green 0xFF00FF00. "#80000000"
     * keeps its alpha. "blue" becomes "#blue", fails to parse, and the app's colour is returned.
     */
    private static int color(Context context, String value, int defaultColorRes) {
        if (!TextUtils.isEmpty(value)) {
            String trimmed = value.trim();
            try {
                return Color.parseColor(trimmed.startsWith("#") ? trimmed : "#" + trimmed);
            } catch (IllegalArgumentException e) {
                // not a colour: the app's own below
            }
        }
        // Reached on null or empty input and after a failed parse.
        return ContextCompat.getColor(context, defaultColorRes);
    }
}
