package com.belravel.common.android.model;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** A title bar look sent by the server: title and image shown in place of the screen's own. */
public class DynamicTitleBarData implements Serializable {
    private final String title;
    private final String imageUrl;

    public DynamicTitleBarData(Node node) {
        String t = node.getTextForChild("Title");
        title = t.isEmpty() ? null : t;
        String image = node.getTextForChild("ImageURL");
        imageUrl = image.isEmpty() ? null : image;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
