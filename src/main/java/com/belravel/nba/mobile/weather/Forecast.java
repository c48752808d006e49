package com.belravel.nba.mobile.weather;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One forecast of a weather cluster (the weather cluster cards). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class Forecast implements Serializable {

    public String id;

    public Forecast(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
