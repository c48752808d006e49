package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/** A game's watch/listen choices, from the watch feed: its "Item"s under "Items", in the order shown. */
public class WatchListenItemData implements Serializable {

    private final ArrayList<WatchListenItem> watchListenItems = new ArrayList<>();

    public WatchListenItemData(Node node) {
        for (Node item : node.getChildWithName("Items").getChildrenWithName("Item")) {
            watchListenItems.add(new WatchListenItem(item));
        }
    }

    public ArrayList<WatchListenItem> getwatchListenItems() {
        return watchListenItems;
    }
}
