/*
 * Keeps one optional typeface per font role in static fields, set by the setters, and answers each
 * getter with the stored face or a fallback. The fallbacks chain: title faces fall back to the
 * matching primary getter, extra-bold falls back to primary bold, and primary faces fall back to
 * the system face in the matching style. Because of this, a getter returns a face even before any
 * setter has run. Setting a face to null brings its fallback back.
 */
package com.belravel.common.android.util;

import android.graphics.Typeface;

/** The app's fonts, set from its assets at start-up; until then the system fonts are used. */
public class FontService {

    private static Typeface primaryRegular, primaryBold, primaryItalic, primaryBoldItalic, primaryExtraBold;
    private static Typeface titleRegular, titleBold, titleItalic, titleBoldItalic;

    public static Typeface primaryRegular() {
        return primaryRegular != null ? primaryRegular : Typeface.DEFAULT;
    }

    public static Typeface primaryBold() {
        return primaryBold != null ? primaryBold : Typeface.DEFAULT_BOLD;
    }

    public static Typeface primaryItalic() {
        // Until an italic face is set, Typeface.create is called again on each call.
        return primaryItalic != null ? primaryItalic : Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
    }

    public static Typeface primaryBoldItalic() {
        return primaryBoldItalic != null ? primaryBoldItalic : Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
    }

    public static Typeface primaryExtraBold() {
        // This goes through primaryBold(), so an unset extra-bold follows the custom bold face
        // when one is set, and the system bold otherwise.
        return primaryExtraBold != null ? primaryExtraBold : primaryBold();
    }

    public static Typeface titleRegular() {
        // Title getters call the primary getter rather than reading its field, so the chain
        // reaches the system font when neither face is set.
        return titleRegular != null ? titleRegular : primaryRegular();
    }

    public static Typeface titleBold() {
        return titleBold != null ? titleBold : primaryBold();
    }

    public static Typeface titleItalic() {
        return titleItalic != null ? titleItalic : primaryItalic();
    }

    public static Typeface titleBoldItalic() {
        return titleBoldItalic != null ? titleBoldItalic : primaryBoldItalic();
    }

    /** The primary (or title) font for a Typeface style (NORMAL, BOLD, ITALIC, BOLD_ITALIC). */
    public static Typeface forStyle(int style, boolean title) {
        // Any style other than BOLD, ITALIC or BOLD_ITALIC, NORMAL included, gives the regular
        // face. Extra-bold can be reached only through primaryExtraBold().
        switch (style) {
            case Typeface.BOLD:
                return title ? titleBold() : primaryBold();
            case Typeface.ITALIC:
                return title ? titleItalic() : primaryItalic();
            case Typeface.BOLD_ITALIC:
                return title ? titleBoldItalic() : primaryBoldItalic();
            default:
                return title ? titleRegular() : primaryRegular();
        }
    }

    /**
     * Setters only store the face; views that were already styled keep the face they were given.
     */
    public static void setPrimaryRegular(Typeface typeface) {
        primaryRegular = typeface;
    }

    public static void setPrimaryBold(Typeface typeface) {
        primaryBold = typeface;
    }

    public static void setPrimaryItalic(Typeface typeface) {
        primaryItalic = typeface;
    }

    public static void setPrimaryBoldItalic(Typeface typeface) {
        primaryBoldItalic = typeface;
    }

    public static void setPrimaryExtraBold(Typeface typeface) {
        primaryExtraBold = typeface;
    }

    public static void setTitleRegular(Typeface typeface) {
        titleRegular = typeface;
    }

    public static void setTitleBold(Typeface typeface) {
        titleBold = typeface;
    }

    public static void setTitleItalic(Typeface typeface) {
        titleItalic = typeface;
    }

    public static void setTitleBoldItalic(Typeface typeface) {
        titleBoldItalic = typeface;
    }
}
