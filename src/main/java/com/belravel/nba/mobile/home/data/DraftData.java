package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The draft shown in the home screen's headline while it runs: the picks of the home feed's "Draft",
 * in order, and the title above them.
 */
public class DraftData extends ArrayList<DraftData.Pick> {

    public String title;

    public DraftData(Node node) {
        title = node.getTextForChild("Title");
        for (Node pick : node.getChildrenWithName("Pick")) {
            add(new Pick(pick));
        }
    }

    /** One pick: round and number, the team that picks and the player, empty until made. */
    public static class Pick implements Serializable {
        public String round;
        public String number;
        public String teamTriCode;
        public String player;
        public String position;

        public Pick(Node node) {
            round = node.getTextForChild("Round");
            number = node.getTextForChild("Number");
            teamTriCode = node.getTextForChild("Team");
            player = node.getTextForChild("Player");
            position = node.getTextForChild("Position");
        }
    }
}
