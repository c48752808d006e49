package com.belravel.nba.mobile.statistics.data;

import com.belravel.common.android.model.CardData;
import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * One player (or team) row of a statistics list: who it is (attributes of the node: name, full
 * name, number, position, picture, team tricode and logo id, whether it is the app's own team),
 * what its card links to (the "CardData" child) and its stats, group by group (each "Group" child
 * is a list of "Stat" values; stats[0][0] is the first value of the first group).
 */
public class StatisticsPlayer extends ArrayList<ArrayList<SortStat>> {

    private static final long serialVersionUID = 1L;

    public String name;
    public String fullName;
    public String number;
    public String position;
    public String heading;
    public String imageUrl;
    public String teamTricode;
    public String teamLogoId;
    public boolean isClient;
    public CardData cardData;

    public StatisticsPlayer(Node node) {
        name = node.getAttributeWithName("Name");
        fullName = node.getAttributeWithName("FullName");
        number = node.getAttributeWithName("Number");
        position = node.getAttributeWithName("Position");
        heading = node.getAttributeWithName("Heading");
        imageUrl = node.getAttributeWithName("ImageUrl");
        teamTricode = node.getAttributeWithName("TeamTricode");
        teamLogoId = node.getAttributeWithName("TeamLogoId");
        isClient = node.getBooleanAttributeWithName("IsClient");
        cardData = new CardData(node.getChildWithName("CardData"));
        for (Node group : node.getChildrenWithName("Group")) {
            ArrayList<SortStat> stats = new ArrayList<>();
            for (Node stat : group.getChildrenWithName("Stat")) {
                stats.add(new SortStat(stat));
            }
            add(stats);
        }
    }
}
