package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** One page of a personalization, and the name of the slide that follows it (empty at the end). */
public class Slide implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String nextSlide;

    public Slide(Node node) {
        name = node.getAttributeWithName("name");
        nextSlide = node.getTextForChild("NextSlide");
    }

    public String getName() {
        return name;
    }

    public String getNextSlide() {
        return nextSlide.isEmpty() ? null : nextSlide;
    }
}
