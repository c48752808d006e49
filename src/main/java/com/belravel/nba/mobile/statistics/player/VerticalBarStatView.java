package com.belravel.nba.mobile.statistics.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belravel.common.android.ui.UiUtils;
import com.belravel.nba.mobile.statistics.player.data.BarGraphData;
import com.belravel.nba.mobileapp.R;

/**
 * A player's stats as vertical bars side by side: each bar's value over it, its label under it and
 * its height its share of the bar's scale (a bar at its scale's top fills the view). Season bars are
 * drawn in the team's primary colour, career bars in its secondary one.
 */
public class VerticalBarStatView extends LinearLayout {

    /** Which of the player's graphs the view shows. */
    public enum Type {
        PLAYER_SEASON,
        PLAYER_CAREER
    }

    private static final int BAR_MAX_HEIGHT_DP = 120;
    private static final int BAR_WIDTH_DP = 24;

    public VerticalBarStatView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public VerticalBarStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setData(BarGraphData data, Type type) {
        removeAllViews();
        if (data == null) {
            return;
        }
        int color = ContextCompat.getColor(getContext(),
                type == Type.PLAYER_CAREER ? R.color.team_secondary : R.color.team_primary);
        int textColor = ContextCompat.getColor(getContext(), R.color.cards_primary_text_color);
        int maxHeight = UiUtils.pixelsFromDips(BAR_MAX_HEIGHT_DP, getContext());

        for (BarGraphData.Bar bar : data.bars) {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            addView(column, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));

            TextView value = new TextView(getContext());
            value.setText(bar.value);
            value.setTextColor(textColor);
            value.setGravity(Gravity.CENTER);
            column.addView(value);

            double share = bar.max > 0 ? Math.max(0, Math.min(1, bar.amount / bar.max)) : 0;
            View barView = new View(getContext());
            barView.setBackgroundColor(color);
            column.addView(barView, new LayoutParams(UiUtils.pixelsFromDips(BAR_WIDTH_DP, getContext()),
                    (int) Math.round(maxHeight * share)));

            TextView label = new TextView(getContext());
            label.setText(bar.label);
            label.setTextColor(textColor);
            label.setGravity(Gravity.CENTER);
            column.addView(label);

            column.setContentDescription(bar.label + " " + bar.value);
        }
    }
}
