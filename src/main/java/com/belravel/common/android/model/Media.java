package com.belravel.common.android.model;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The media of an event or headline: a header image and sections of items. */
public class Media implements Serializable {
    public String headerImage;
    /** The message shown when there is no media. */
    public String unavailable;
    public List<MediaSection> mediaSections = new ArrayList<>();

    public Media(Node node) {
        headerImage = node.getTextForChild("HeaderImage");
        unavailable = node.getTextForChild("Unavailable");
        for (Node section : node.getChildrenWithName("Section")) {
            mediaSections.add(new MediaSection(section));
        }
    }
}
