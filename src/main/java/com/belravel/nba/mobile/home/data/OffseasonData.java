package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** The key dates of the off-season, in the order of the home feed's "KeyDates". */
public class OffseasonData extends ArrayList<KeyDate> {

    public OffseasonData(Node node) {
        for (Node date : node.getChildrenWithName("KeyDate")) {
            add(new KeyDate(date));
        }
    }
}
