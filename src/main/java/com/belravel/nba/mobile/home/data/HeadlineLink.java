package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A headline page that is one image opening a link, from a "Link" of the home feed's "HeadlineLinks".
 */
public class HeadlineLink implements Serializable {

    public String id;
    public String imageUrl;
    public YCUrl url;

    public HeadlineLink(Node node) {
        id = node.getTextForChild("Id");
        imageUrl = node.getTextForChild("ImageUrl");
        url = new YCUrl(node.getTextForChild("Url"));
    }
}
