package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** One row of the off-season key dates: what happens and when, as display text. */
public class KeyDate implements Serializable {

    public String title;
    public String date;

    public KeyDate(Node node) {
        title = node.getTextForChild("Title");
        date = node.getTextForChild("Date");
    }
}
