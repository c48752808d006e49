package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One tab of the bar under the home headline (the waistband), from a "Tab" of the waistband feed:
 * its title, the kind of list it shows, the link of that list (a cards link carries the list's
 * "path"), whether it is selected first, and the text read out for it.
 */
public class FilterBarTab implements Serializable {

    public String title;
    public HomeData.ListType list_type;
    public boolean isDefault;
    public String accessibilityText;
    private YCUrl action;

    public FilterBarTab(Node node) {
        title = node.getTextForChild("Title");
        list_type = HomeData.ListType.fromServerString(node.getTextForChild("Type"));
        isDefault = node.getBooleanChildWithName("Default");
        accessibilityText = node.hasChildWithName("AccessibilityText")
                ? node.getTextForChild("AccessibilityText") : title;
        String url = node.getTextForChild("Url");
        action = url.isEmpty() ? null : new YCUrl(url);
    }

    /** A tab of this list type with no link, shown when the waistband can't be loaded. */
    public FilterBarTab(HomeData.ListType listType) {
        title = "";
        list_type = listType;
        isDefault = true;
        accessibilityText = HomeData.ListType.getServerString(listType);
    }

    public YCUrl getAction() {
        return action;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FilterBarTab)) {
            return false;
        }
        FilterBarTab other = (FilterBarTab) o;
        return title.equals(other.title) && list_type == other.list_type && isDefault == other.isDefault
                && String.valueOf(action).equals(String.valueOf(other.action));
    }

    @Override
    public int hashCode() {
        return title.hashCode() * 31 + String.valueOf(action).hashCode();
    }
}
