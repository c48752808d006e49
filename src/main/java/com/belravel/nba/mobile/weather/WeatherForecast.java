package com.belravel.nba.mobile.weather;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * The weather forecast at the venue (the weather cards). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class WeatherForecast implements Serializable {

    public String id;

    public WeatherForecast(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
