package com.belravel.common.android.ui.tablet;

/** A row of a stats group table: the layouts and column widths it is built with (set by Config). */
public class StatsGroupStatRow {

    /** What a table's rows hold. */
    public enum StatType { SEASON, GAME, CAREER }

    public static int RES_LAYOUT;
    public static int RES_LAYOUT_CELL;
    public static int RES_LAYOUT_PRIMARY_CELL;
    public static int RES_ID_CELL_TEXT_NORMAL;
    public static int RES_ID_CELL_TEXT_BOLD;
    public static int CELL_WIDTH;
    public static int CELL_WIDTH_SMALL;
    public static int CELL_WIDTH_SORTA_SMALL;
    public static int CELL_WIDTH_LARGE;
    public static int CELL_WIDTH_OPPONENT;
}
