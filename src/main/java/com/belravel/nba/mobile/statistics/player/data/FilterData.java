package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The filters a stats page offers (the season, week or year to show), as the page's data gives them.
 */
public class FilterData implements Serializable {

    /** One filter: its choices ("FilterItem" children) and the one the data was made for ("CurrentSelectionId"). */
    public static class Filter implements Serializable {
        public String currentSelectionId;
        public ArrayList<FilterItem> filterItems = new ArrayList<>();

        public Filter(Node node) {
            currentSelectionId = node.getAttributeWithName("CurrentSelectionId");
            for (Node item : node.getChildrenWithName("FilterItem")) {
                filterItems.add(new FilterItem(item));
            }
        }
    }

    /** One choice of a filter: the id sent back to load its data and the name shown. */
    public static class FilterItem implements Serializable {
        public String id;
        public String name;

        public FilterItem(Node node) {
            id = node.getAttributeWithName("Id");
            name = node.getAttributeWithName("Name");
        }
    }
}
