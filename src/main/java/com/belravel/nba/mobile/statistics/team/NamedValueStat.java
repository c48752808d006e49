package com.belravel.nba.mobile.statistics.team;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** One named statistic (e.g. "Points Per Game" 112.4) with its icon, from the node's attributes. */
public class NamedValueStat implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name;
    public String value;
    public String imageUrl;

    public NamedValueStat(Node node) {
        name = node.getAttributeWithName("Name");
        value = node.getAttributeWithName("Value");
        imageUrl = node.getAttributeWithName("ImageUrl");
    }
}
