/*
 * Each dot is an ImageView child made by setTotalDots, which clears and rebuilds the row.
 * refreshDots then gives the dot at activedPosition the active drawable and every other dot the
 * normal one. It runs after each change of count, position or drawable, so these setters can be
 * called in any order. The default drawables are ovals one dot-size across, in two color
 * resources.
 */
package com.belravel.nba.mobile.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.belravel.nba.mobileapp.R;

/**
 * A row of dots, one per page of a flow, the current page's dot drawn with the active drawable and
 * the others with the normal one.
 */
public class ProgressDotIndicator extends LinearLayout {

    private Drawable normalDotDrawable;
    private Drawable activedDotDrawable;
    private int totalDots = 0;
    /**
     * Not range-checked: a position below zero, or at or beyond totalDots, leaves every dot
     * normal.
     */
    private int activedPosition = 0;

    public ProgressDotIndicator(Context context) {
        this(context, null);
    }

    public ProgressDotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        normalDotDrawable = dot(ContextCompat.getColor(context, R.color.onboarding_progress_dot_color));
        activedDotDrawable = dot(ContextCompat.getColor(context, R.color.onboarding_progress_color));
    }

    private Drawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        // setSize gives the shape an intrinsic size, which the WRAP_CONTENT ImageViews take as
        // their own.
        int size = getResources().getDimensionPixelSize(R.dimen.onboarding_progress_dot_size);
        drawable.setSize(size, size);
        return drawable;
    }

    public void setTotalDots(int totalDots) {
        this.totalDots = totalDots;
        removeAllViews();
        // Half a dot on every side, so neighbouring dots sit a full dot apart; for an 8 px dot, 4
        // px + 4 px = 8 px. A count of zero or below leaves the row empty.
        int margin = getResources().getDimensionPixelSize(R.dimen.onboarding_progress_dot_size) / 2;
        for (int i = 0; i < totalDots; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            addView(dot, params);
        }
        refreshDots();
    }

    public void setActivedPosition(int position) {
        activedPosition = position;
        refreshDots();
    }

    public Drawable getNormalDotDrawable() {
        return normalDotDrawable;
    }

    public void setNormalDotDrawable(Drawable drawable) {
        normalDotDrawable = drawable;
        refreshDots();
    }

    public Drawable getActivedDotDrawable() {
        return activedDotDrawable;
    }

    public void setActivedDotDrawable(Drawable drawable) {
        activedDotDrawable = drawable;
        refreshDots();
    }

    private void refreshDots() {
        for (int i = 0; i < getChildCount() && i < totalDots; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i == activedPosition ? activedDotDrawable : normalDotDrawable);
        }
    }
}
