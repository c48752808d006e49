/*
 * Reads a section from its XML element. The Title attribute gives the title, and each Item child
 * becomes a MediaItem added to the list in the order the children come back. getItems returns that
 * list itself.
 */
package com.belravel.common.android.model;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A titled group of media items. */
public class MediaSection implements Serializable {
    private final String title;
    private final List<MediaItem> items = new ArrayList<>();

    public MediaSection(Node node) {
        title = node.getAttributeWithName("Title");
        for (Node item : node.getChildrenWithName("Item")) {
            items.add(new MediaItem(item));
        }
    }

    public String getTitle() {
        return title;
    }

    public List<MediaItem> getItems() {
        return items;
    }
}
