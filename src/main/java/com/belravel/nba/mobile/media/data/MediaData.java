package com.belravel.nba.mobile.media.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A media list: its groups (the "Group" children of the list's node), in order. */
public class MediaData extends ArrayList<MediaGroup> {

    private static final long serialVersionUID = 1L;

    public MediaData(Node node) {
        for (Node group : node.getChildrenWithName("Group")) {
            add(new MediaGroup(group));
        }
    }
}
