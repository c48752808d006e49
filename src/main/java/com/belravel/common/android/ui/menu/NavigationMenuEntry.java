package com.belravel.common.android.ui.menu;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** One entry of the navigation menu: its label, icon and the link it opens. */
public class NavigationMenuEntry implements Serializable {
    public String id;
    public String title;
    public String iconUrl;
    public String url;

    public NavigationMenuEntry(Node node) {
        id = node.getAttributeWithName("Id");
        title = node.getTextForChild("Title");
        iconUrl = node.getTextForChild("IconURL");
        url = node.getTextForChild("URL");
    }
}
