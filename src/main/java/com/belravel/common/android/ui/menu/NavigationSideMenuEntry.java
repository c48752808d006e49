package com.belravel.common.android.ui.menu;

import com.belravel.common.android.xml.Node;

/** An entry of the side menu; entries of one group share group_id. */
public class NavigationSideMenuEntry extends NavigationMenuEntry {
    public String group_id;

    public NavigationSideMenuEntry(Node node) {
        super(node);
        group_id = node.getAttributeWithName("GroupId");
    }
}
