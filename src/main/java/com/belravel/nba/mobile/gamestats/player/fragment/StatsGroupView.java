/*
 * Builds a table of stats inside a sideways scroll view and rebuilds it whenever the data or the
 * sort changes. setData copies the lines and calls build, which clears the table and makes a
 * header row and one row per line. Tapping a sortable header calls sortBy, which reorders the
 * copied lines and calls build again. Clickable rows open GameStatsTabActivity for the line's id.
 * Cell widths come from cellWidth, which uses the stats group row constants when they are set and
 * dp defaults when they are not.
 */
package com.belravel.nba.mobile.gamestats.player.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.ui.tablet.StatsGroupHeaderRow;
import com.belravel.common.android.ui.tablet.StatsGroupStatRow;
import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.statistics.player.data.StatLine;
import com.belravel.nba.mobile.statistics.player.data.StatsGroup;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A stats table: a header row with the group's column names, then one row per line (its label,
 * then its stats), scrolling sideways when wider than the screen. Column widths are those Config
 * gives the stats group rows (the label column of game rows is the opponent width). Clickable rows
 * open the game their line names; a sortable table sorts its rows by the column whose header is
 * tapped, highest first, lowest first on a second tap.
 */
public class StatsGroupView extends HorizontalScrollView {

    private static final int DEFAULT_CELL_WIDTH_DP = 56;
    private static final int DEFAULT_LABEL_WIDTH_DP = 110;

    /**
     * This is the scroll view's only child, a vertical list of horizontal rows that build
     * recreates from scratch each time.
     */
    private final LinearLayout table;
    private StatsGroupStatRow.StatType type;
    private StatsGroup group;
    /**
     * The lines are kept in this view's own list, so sorting reorders only this copy and not the
     * list the caller passed in.
     */
    private final List<StatLine> lines = new ArrayList<>();
    private boolean rowsClickable;
    private boolean sortable;
    /**
     * This indexes line.stats, not header cells, and -1 means no column is sorted yet.
     */
    private int sortColumn = -1;
    private boolean sortDescending = true;

    public StatsGroupView(Context context) {
        super(context);
        table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        addView(table);
    }

    public void setData(StatsGroupStatRow.StatType type, StatsGroup group, List<StatLine> lines,
                        boolean rowsClickable, boolean sortable) {
        this.type = type;
        this.group = group;
        this.lines.clear();
        this.lines.addAll(lines);
        this.rowsClickable = rowsClickable;
        this.sortable = sortable;
        // Resetting this to -1 means the first tap after new data sorts descending, even if
        // sortDescending was left false by an earlier sort.
        sortColumn = -1;
        build();
    }

    private void build() {
        table.removeAllViews();
        LinearLayout header = newRow();
        for (int i = 0; i < group.columns.size(); i++) {
            TextView cell = newCell(group.columns.get(i), i == 0, true);
            // Header cell 0 heads the label column, so it is never sortable, and cell i sorts by
            // stat i-1; for example, the fourth header (i=3) sorts by line.stats.get(2).
            if (sortable && i > 0) {
                final int column = i - 1;
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sortBy(column);
                    }
                });
            }
            header.addView(cell);
        }
        table.addView(header);

        for (final StatLine line : lines) {
            LinearLayout row = newRow();
            row.addView(newCell(line.label, true, false));
            for (SortStat stat : line.stats) {
                row.addView(newCell(stat.value, false, false));
            }
            // A row whose line has no id gets no listener and stays inert, even when rows are
            // clickable.
            if (rowsClickable && !TextUtils.isEmpty(line.id)) {
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), GameStatsTabActivity.class);
                        intent.putExtra("Game stats tab activity extra selected type", 0);
                        intent.putExtra("YinzMenuActivity id param", line.id);
                        getContext().startActivity(intent);
                    }
                });
            }
            table.addView(row);
        }
    }

    private void sortBy(final int column) {
        // Tapping a new column always starts descending, and tapping the same column again flips
        // the order: the first tap gives true, the second false, the third true.
        sortDescending = column != sortColumn || !sortDescending;
        sortColumn = column;
        // The comparison uses SortStat's own compareTo and negates it when descending;
        // Collections.sort is stable, so tied rows keep their previous order.
        Collections.sort(lines, new Comparator<StatLine>() {
            @Override
            public int compare(StatLine a, StatLine b) {
                int order = stat(a, column).compareTo(stat(b, column));
                return sortDescending ? -order : order;
            }
        });
        // The rows are not moved in place, so the whole table is rebuilt from the reordered lines.
        build();
    }

    private static SortStat stat(StatLine line, int column) {
        // A line with fewer stats than the sorted column is compared as a blank SortStat instead
        // of throwing.
        return column < line.stats.size() ? line.stats.get(column) : new SortStat("");
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private TextView newCell(String text, boolean labelColumn, boolean header) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setSingleLine(true);
        cell.setEllipsize(TextUtils.TruncateAt.END);
        cell.setGravity(labelColumn ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        int padding = UiUtils.pixelsFromDips(6, getContext());
        cell.setPadding(padding, padding, padding, padding);
        cell.setTextColor(ContextCompat.getColor(getContext(),
                header ? R.color.cards_secondary_text_color : R.color.cards_primary_text_color));
        if (header) {
            cell.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // Each cell gets a fixed width, so columns line up across the header and the body rows.
        cell.setLayoutParams(new LinearLayout.LayoutParams(cellWidth(labelColumn, header), LinearLayout.LayoutParams.WRAP_CONTENT));
        return cell;
    }

    private int cellWidth(boolean labelColumn, boolean header) {
        int width;
        if (labelColumn) {
            // Game rows size their label column with the opponent width in both the header and the
            // body; other types use separate header and body widths.
            width = type == StatsGroupStatRow.StatType.GAME ? StatsGroupStatRow.CELL_WIDTH_OPPONENT
                    : (header ? StatsGroupHeaderRow.CELL_WIDTH_LARGE : StatsGroupStatRow.CELL_WIDTH_LARGE);
            // A configured width of zero or less falls back to the dp default, converted to pixels
            // for this context.
            return width > 0 ? width : UiUtils.pixelsFromDips(DEFAULT_LABEL_WIDTH_DP, getContext());
        }
        width = header ? StatsGroupHeaderRow.CELL_WIDTH : StatsGroupStatRow.CELL_WIDTH;
        return width > 0 ? width : UiUtils.pixelsFromDips(DEFAULT_CELL_WIDTH_DP, getContext());
    }
}
