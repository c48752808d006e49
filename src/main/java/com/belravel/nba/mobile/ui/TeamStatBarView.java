package com.belravel.nba.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One team stat as a bar (the team stats card): the stat's title and value on top, the bar below
 * (a filled part for the team's rank share, an empty part for the rest), then the rank in words.
 * The setters keep what to show; {@link #populate()} builds the views from it.
 */
public class TeamStatBarView extends LinearLayout {

    private String title;
    private int titleColor;
    private String value;
    private int valueColor;
    private String standing;
    private int standingColor;
    private float fillWeight;
    private float fillWeightSum = 1.0f;
    private int fillColor;
    private float emptyWeight;
    private float emptyWeightSum = 1.0f;
    private int emptyColor;

    public TeamStatBarView(Context context) {
        this(context, null);
    }

    public TeamStatBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTeamStatTitle(String title, int color) {
        this.title = title;
        this.titleColor = color;
    }

    /** The value, written inside the bar at its start (over the filled part). */
    public void setTeamStatValue(String value, int color) {
        this.value = value;
        this.valueColor = color;
    }

    public void setTeamStatStandingValue(String standing, int color) {
        this.standing = standing;
        this.standingColor = color;
    }

    /** The filled part of the bar: its weight out of weightSum, and its colour. */
    public void setFillContainerWeight(float weight, float weightSum, int color) {
        this.fillWeight = weight;
        this.fillWeightSum = weightSum;
        this.fillColor = color;
    }

    /** The empty part of the bar: its weight out of weightSum, and its colour. */
    public void setEmptyContainerWeight(float weight, float weightSum, int color) {
        this.emptyWeight = weight;
        this.emptyWeightSum = weightSum;
        this.emptyColor = color;
    }

    /** Builds the title, the bar with the value and the standing from what was set. */
    public void populate() {
        removeAllViews();
        int padding = dp(4);
        setPadding(0, padding, 0, padding);

        TextView titleView = text(title, titleColor, 14);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        android.widget.FrameLayout bar = new android.widget.FrameLayout(getContext());
        LinearLayout parts = new LinearLayout(getContext());
        parts.setOrientation(HORIZONTAL);
        parts.setWeightSum(Math.max(fillWeightSum, emptyWeightSum));
        View filled = new View(getContext());
        filled.setBackgroundColor(fillColor);
        parts.addView(filled, new LayoutParams(0, LayoutParams.MATCH_PARENT, fillWeight));
        View empty = new View(getContext());
        empty.setBackgroundColor(emptyColor);
        parts.addView(empty, new LayoutParams(0, LayoutParams.MATCH_PARENT, emptyWeight));
        bar.addView(parts, new android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT));
        TextView valueView = text(value, valueColor, 16);
        valueView.setPadding(dp(8), 0, dp(8), 0);
        valueView.setGravity(android.view.Gravity.CENTER_VERTICAL);
        bar.addView(valueView, new android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT));
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(28));
        barParams.topMargin = padding;
        barParams.bottomMargin = padding;
        addView(bar, barParams);

        TextView standingView = text(standing, standingColor, 12);
        addView(standingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView text(String text, int color, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    private int dp(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
