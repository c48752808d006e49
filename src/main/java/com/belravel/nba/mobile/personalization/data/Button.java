package com.belravel.nba.mobile.personalization.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One button of the self segmentation card: a segment the user can choose. Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class Button implements Serializable {

    public String id;

    public Button(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
