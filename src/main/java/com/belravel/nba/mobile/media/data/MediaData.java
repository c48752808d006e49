package com.belravel.nba.mobile.media.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * A media list: its groups (the "Group" children of the list's node), in order, with its filter
 * buttons and how its images are shown (attributes "LargeImages" and "TopCropImages").
 */
public class MediaData extends ArrayList<MediaGroup> {

    private static final long serialVersionUID = 1L;

    public ButtonData buttons;
    public boolean hasLargeImages;
    public boolean topCropImages;

    public MediaData(Node node) {
        buttons = new ButtonData(node.getChildWithName("Buttons"));
        hasLargeImages = node.getBooleanAttributeWithName("LargeImages");
        topCropImages = node.getBooleanAttributeWithName("TopCropImages");
        for (Node group : node.getChildrenWithName("Group")) {
            add(new MediaGroup(group));
        }
    }
}
