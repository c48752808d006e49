/*
 * Reads the onboarding style from an XML node once, at construction, and exposes it through
 * getters. Colours stay as the node's text, and the progress display is parsed into a
 * ProgressViewStyle.
 */
package com.belravel.common.android.onboarding.modern;

import com.belravel.common.android.xml.Node;

/** Colours (as "#rrggbb" text) and progress display of the onboarding screens. */
public class Style {
    private final String backgroundColor;
    private final String progressColor;
    private final String progressViewBackgroundColor;
    private final ProgressViewStyle progressViewStyle;

    public Style(Node node) {
        // Colours are kept exactly as the node gives them; nothing here checks their format.
        backgroundColor = node.getTextForChild("BackgroundColor");
        progressColor = node.getTextForChild("ProgressColor");
        progressViewBackgroundColor = node.getTextForChild("ProgressViewBackgroundColor");
        // Missing or unrecognised text becomes NONE, so getProgressViewStyle never returns null.
        progressViewStyle = ProgressViewStyle.fromString(node.getTextForChild("ProgressViewStyle"));
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getProgressColor() {
        return progressColor;
    }

    public String getProgressViewBackgroundColor() {
        return progressViewBackgroundColor;
    }

    public ProgressViewStyle getProgressViewStyle() {
        return progressViewStyle;
    }
}
