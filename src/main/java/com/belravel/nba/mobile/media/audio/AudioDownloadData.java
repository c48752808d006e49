package com.belravel.nba.mobile.media.audio;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.wallpapers.Downloadable;

import java.util.ArrayList;

/** The audio files of the download screen (the "Item" children of its document), in order. */
public class AudioDownloadData extends ArrayList<Downloadable> {

    private static final long serialVersionUID = 1L;

    public AudioDownloadData(Node node) {
        for (Node item : node.getChildrenWithName("Item")) {
            add(new Downloadable(item));
        }
    }
}
