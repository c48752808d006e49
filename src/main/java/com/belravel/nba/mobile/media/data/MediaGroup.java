package com.belravel.nba.mobile.media.data;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * One group of a media list: its title and its media items (the "Item" children), with which kinds
 * of media it holds.
 */
public class MediaGroup extends ArrayList<MediaItem> {

    private static final long serialVersionUID = 1L;

    public String title;
    public boolean hasVideo;
    public boolean hasAudio;
    public boolean hasNews;
    public boolean hasBlogs;
    public boolean hasPhotos;

    public MediaGroup(Node node) {
        title = node.getAttributeWithName("Title");
        for (Node item : node.getChildrenWithName("Item")) {
            MediaItem mediaItem = new MediaItem(item);
            add(mediaItem);
            switch (mediaItem.type) {
                case VIDEO: hasVideo = true; break;
                case AUDIO: hasAudio = true; break;
                case NEWS: hasNews = true; break;
                case BLOG: hasBlogs = true; break;
                case PHOTOS: hasPhotos = true; break;
                default: break;
            }
        }
    }
}
