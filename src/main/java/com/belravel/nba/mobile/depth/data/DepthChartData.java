package com.belravel.nba.mobile.depth.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** The team's depth chart: its offense, defense and special teams units ("Offense", "Defense", "SpecialTeams"). */
public class DepthChartData implements Serializable {

    public DepthChartTeam offense;
    public DepthChartTeam defense;
    public DepthChartTeam specialTeams;

    public DepthChartData(Node node) {
        offense = new DepthChartTeam(node.getChildWithName("Offense"));
        defense = new DepthChartTeam(node.getChildWithName("Defense"));
        specialTeams = new DepthChartTeam(node.getChildWithName("SpecialTeams"));
    }
}
