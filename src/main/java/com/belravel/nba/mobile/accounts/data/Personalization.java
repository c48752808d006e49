package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A series of personalization slides shown after sign-up (favourite players, topics ...), read
 * from the config server's Personalization element; the first slide starts it.
 */
public class Personalization implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final ArrayList<Slide> slides = new ArrayList<>();

    public Personalization(Node node) {
        id = node.getAttributeWithName("id");
        for (Node slide : node.getChildrenWithName("Slide")) {
            slides.add(new Slide(slide));
        }
    }

    public String getId() {
        return id;
    }

    public Slide getFirstSlide() {
        return slides.isEmpty() ? null : slides.get(0);
    }

    public Slide getSlideByName(String name) {
        for (Slide slide : slides) {
            if (slide.getName().equals(name)) {
                return slide;
            }
        }
        return null;
    }
}
