package com.belravel.common.android.util.tablet;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** One value in a sortable stats table: its display text and the number it sorts by. */
public class SortStat implements Serializable, Comparable<SortStat> {
    public String value;
    public double sortValue;

    public SortStat(Node node) {
        this(node.text);
    }

    public SortStat(String value) {
        this.value = value;
        double parsed;
        try {
            parsed = Double.parseDouble(value == null ? "" : value.replace("%", "").trim());
        } catch (NumberFormatException e) {
            parsed = Double.NEGATIVE_INFINITY;
        }
        sortValue = parsed;
    }

    @Override
    public int compareTo(SortStat other) {
        return Double.compare(sortValue, other.sortValue);
    }
}
