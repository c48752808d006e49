package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One category of a top categories card, which the user can pick in the card's edit dialog. Read
 * from its node: the "Id" attribute identifies it, "Title" and "ImageUrl" show it.
 */
public class TopCategoriesCardItem implements Serializable {

    public String id;
    public String title;
    public String imageUrl;

    public TopCategoriesCardItem(Node node) {
        id = node.getAttributeWithName("Id");
        title = node.getTextForChild("Title");
        imageUrl = node.getTextForChild("ImageUrl");
    }
}
