package com.belravel.nba.mobile.depth.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One unit of a depth chart (offense, defense or special teams): the headers of its depth columns ("Header"
 * children, e.g. "1st" to "4th") and its positions in the order shown.
 */
public class DepthChartTeam implements Serializable {

    public ArrayList<String> headers = new ArrayList<>();
    public ArrayList<Position> positionsList = new ArrayList<>();

    public DepthChartTeam(Node node) {
        for (Node header : node.getChildrenWithName("Header")) {
            headers.add(header.text == null ? "" : header.text);
        }
        for (Node position : node.getChildrenWithName("Position")) {
            positionsList.add(new Position(position));
        }
    }
}
