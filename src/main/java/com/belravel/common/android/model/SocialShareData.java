package com.belravel.common.android.model;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** How an item is shared: whether it may be, and the text, link and image to share. */
public class SocialShareData implements Serializable {
    public boolean isShareable;
    public String text;
    public String url;
    public String imageUrl;

    public SocialShareData(Node node) {
        isShareable = node.getBooleanAttributeWithName("Shareable") || node.getBooleanChildWithName("Shareable");
        text = node.getTextForChild("Text");
        url = node.getTextForChild("URL");
        imageUrl = node.getTextForChild("ImageURL");
    }
}
