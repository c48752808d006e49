package com.belravel.nba.mobile.c2dm;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * The push categories of a notifications config, in the order the config lists them. Each
 * {@code <Tag>} element gives one {@link NotificationTag}: its attributes Id, Pref, ExclusiveId,
 * EnabledByDefault, Hidden and Test, and its text the description shown for it.
 */
public class NotificationTags extends ArrayList<NotificationTag> {

    private static final long serialVersionUID = 1L;

    private static final String NODE_TAG = "Tag";

    public NotificationTags(Node node) {
        if (node == null) return;
        for (Node tagNode : node.getChildrenWithName(NODE_TAG)) {
            NotificationTag tag = new NotificationTag();
            tag.tag_id = tagNode.getAttributeWithName("Id");
            tag.pref_string = tagNode.getAttributeWithName("Pref");
            tag.exclusive_id = tagNode.getAttributeWithName("ExclusiveId");
            tag.enabled_by_default = tagNode.getBooleanAttributeWithName("EnabledByDefault");
            tag.hidden = tagNode.getBooleanAttributeWithName("Hidden");
            tag.isTest = tagNode.getBooleanAttributeWithName("Test");
            tag.description = tagNode.text == null ? "" : tagNode.text.trim();
            tag.enabled = tag.enabled_by_default;
            add(tag);
        }
    }

    /**
     * @return the tag with this id, or null when the config has none
     */
    public NotificationTag getTag(String id) {
        for (NotificationTag tag : this) {
            if (tag.tag_id != null && tag.tag_id.equals(id)) return tag;
        }
        return null;
    }
}
