package com.belravel.nba.mobile.personalizedjersey.model.jerseytemplate;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A personalised jersey template (the personalised jersey card). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class TemplateResponse implements Serializable {

    public String id;

    public TemplateResponse(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
