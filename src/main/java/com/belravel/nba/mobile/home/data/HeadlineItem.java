package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One page of the home screen's headline, from an "Item" of the home feed's "Headline": its id (a
 * game's, an event's, a link's or, for a web page, the address to load), its type, the league of a
 * game, the titles a blank page shows of its neighbours, an image and the link a media page opens.
 */
public class HeadlineItem implements Serializable {

    public String id;
    public HeadlineItemType type;
    public String leagueParam;
    public String title;
    public String subTitle;
    public String imageUrl;
    public YCUrl featureUrl;
    public boolean disableBlur;
    public boolean isDefault;

    public HeadlineItem(Node node) {
        id = node.getTextForChild("Id");
        type = HeadlineItemType.fromString(node.getTextForChild("Type"));
        leagueParam = node.getTextForChild("League");
        title = node.getTextForChild("Title");
        subTitle = node.getTextForChild("Subtitle");
        imageUrl = node.getTextForChild("ImageUrl");
        featureUrl = new YCUrl(node.getTextForChild("FeatureUrl"));
        disableBlur = node.getBooleanChildWithName("DisableBlur");
        isDefault = node.getBooleanChildWithName("Default");
    }
}
