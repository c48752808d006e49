package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A bar graph of a player's stats (e.g. this season's averages): its heading (the node's "Heading"
 * attribute) and its bars ("Bar" children, each a label, a value and the value it is measured
 * against, e.g. the league's best).
 */
public class BarGraphData implements Serializable {

    private static final long serialVersionUID = 1L;

    /** One bar: its label (e.g. "PTS"), its value as shown and the scale's top value. */
    public static class Bar implements Serializable {

        private static final long serialVersionUID = 1L;

        public String label;
        public String value;
        public double amount;
        public double max;

        public Bar(Node node) {
            label = node.getAttributeWithName("Label");
            value = node.getAttributeWithName("Value");
            amount = parse(value);
            max = parse(node.getAttributeWithName("Max"));
        }

        private static double parse(String text) {
            try {
                return Double.parseDouble(text.replace("%", "").trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    public String heading;
    public ArrayList<Bar> bars = new ArrayList<>();

    public BarGraphData(Node node) {
        heading = node.getAttributeWithName("Heading");
        for (Node bar : node.getChildrenWithName("Bar")) {
            bars.add(new Bar(bar));
        }
    }
}
