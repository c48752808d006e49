package com.belravel.nba.mobile.home.cards.pager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.belravel.common.android.ui.UiUtils;
import com.belravel.nba.mobileapp.R;

/**
 * The row of dots under a pager: one dot a page, the selected page's dot in the selected colour (or
 * drawable), the others in the unselected one. The dots are the cards' tint and secondary text
 * colours until updateStyling, setDrawables or setHeadlineTheme changes them.
 */
public class PageControl extends LinearLayout {

    private static final int DOT_SIZE_DP = 8;
    private static final int DOT_MARGIN_DP = 4;

    private int numberOfDots;
    private int selected;
    private int selectedColor;
    private int unselectedColor;
    private int dotDrawableRes;
    private int selectedDotDrawableRes;

    public PageControl(Context context) {
        this(context, null);
    }

    public PageControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        selectedColor = ContextCompat.getColor(context, R.color.cards_tint_primary_color);
        unselectedColor = ContextCompat.getColor(context, R.color.cards_secondary_text_color);
    }

    public int getNumberOfDots() {
        return numberOfDots;
    }

    public void setNumberOfDots(int numberOfDots) {
        this.numberOfDots = Math.max(0, numberOfDots);
        if (selected >= this.numberOfDots) {
            selected = 0;
        }
        rebuild();
    }

    /** Marks the dot of this page; a page out of range marks none. */
    public void setSelected(int page) {
        selected = page;
        refresh();
    }

    public void updateStyling(int selectedColor, int unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        dotDrawableRes = 0;
        selectedDotDrawableRes = 0;
        refresh();
    }

    public void setDrawables(int dotDrawableRes, int selectedDotDrawableRes) {
        this.dotDrawableRes = dotDrawableRes;
        this.selectedDotDrawableRes = selectedDotDrawableRes;
        refresh();
    }

    /** Dots for a pager over headline pictures: white, the unselected ones half transparent. */
    public void setHeadlineTheme() {
        updateStyling(Color.WHITE, Color.argb(128, 255, 255, 255));
    }

    private void rebuild() {
        removeAllViews();
        int size = UiUtils.dpToPixels(DOT_SIZE_DP);
        int margin = UiUtils.dpToPixels(DOT_MARGIN_DP);
        for (int i = 0; i < numberOfDots; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(dot(i == selected));
        }
    }

    private Drawable dot(boolean isSelected) {
        int res = isSelected ? selectedDotDrawableRes : dotDrawableRes;
        if (res != 0) {
            return ContextCompat.getDrawable(getContext(), res);
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(isSelected ? selectedColor : unselectedColor);
        return shape;
    }
}
