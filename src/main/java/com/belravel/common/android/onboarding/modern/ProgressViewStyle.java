/*
 * Maps configuration text to a progress display style, ignoring case, and falls back to NONE.
 */
package com.belravel.common.android.onboarding.modern;

/** How onboarding shows progress through its pages. */
public enum ProgressViewStyle {
    BAR, DOT, NONE;

    public static ProgressViewStyle fromString(String value) {
        for (ProgressViewStyle style : values()) {
            if (style.name().equalsIgnoreCase(value)) {
                return style;
            }
        }
        // Null or unrecognised text, such as "bars", ends here as NONE, so the result is never
        // null.
        return NONE;
    }
}
