package com.belravel.nba.mobile.media.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One filter button of a media list: its type code (L all, N news, B blogs, G photos, V video,
 * anything else audio) and its title.
 */
public class ButtonItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public String type;
    public String title;

    public ButtonItem(Node node) {
        type = node.getAttributeWithName("Type");
        title = node.getAttributeWithName("Title");
    }
}
