/*
 * Reads one onboarding page from its XML element. Id and Type are attributes, while the next page,
 * deeplink, title, description and image come from child text. Each Action child under Actions is
 * copied into its own HashMap of that element's attributes. Fields are set once in the
 * constructor, and getActions hands out the internal list itself.
 */
package com.belravel.common.android.onboarding.modern;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One onboarding page: its type (DETAILPAGE, HTMLPAGE, EMBEDDED, CARDS), content link, the page
 * that follows and the actions of its buttons (each a map such as action=LOCATION, ycUrl=...).
 */
public class Page implements Serializable {
    private final String id;
    private final String pageType;
    private final String pageDeeplink;
    private final String nextPageId;
    private final String title;
    private final String description;
    private final String imageUrl;
    private final List<HashMap<String, String>> actions = new ArrayList<>();

    public Page(Node node) {
        id = node.getAttributeWithName("Id");
        pageType = node.getAttributeWithName("Type");
        String next = node.getTextForChild("NextPageId");
        // Empty NextPageId text becomes null, so a null next id marks a page with no set follower.
        nextPageId = next.isEmpty() ? null : next;
        pageDeeplink = node.getTextForChild("Deeplink");
        title = node.getTextForChild("Title");
        description = node.getTextForChild("Description");
        imageUrl = node.getTextForChild("ImageURL");
        for (Node action : node.getChildWithName("Actions").getChildrenWithName("Action")) {
            // new HashMap copies the entries, so each map is separate from the Node's attribute
            // map.
            actions.add(new HashMap<>(action.getAttributes()));
        }
    }

    public String getId() {
        return id;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPageDeeplink() {
        return pageDeeplink;
    }

    public String getNextPageId() {
        return nextPageId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<HashMap<String, String>> getActions() {
        return actions;
    }

}
