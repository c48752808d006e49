package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * The top categories card's item: the categories the user can pick from. Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class TopCategoriesCardItems implements Serializable {

    public String id;

    public TopCategoriesCardItems(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
