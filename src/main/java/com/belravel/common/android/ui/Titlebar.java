package com.belravel.common.android.ui;

/** Widths the title bar leaves its label, by the buttons beside it (set from the display width). */
public class Titlebar {
    public static int LABEL_WIDTH_ONE_BUTTON;
    public static int LABEL_WIDTH_TWO_BUTTONS;
    public static int LABEL_WIDTH_WIDE_BUTTON;
}
