package com.belravel.nba.mobile.home.cards.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose height keeps the width to height ratio of its pages' layout size: a 16 by 9 size
 * on a 360px wide pager gives 203px. Without a size it measures as a plain pager.
 */
public class RatioViewPager extends ViewPager {

    private int ratioWidth;
    private int ratioHeight;

    public RatioViewPager(Context context) {
        super(context);
    }

    public RatioViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The layout size (in any unit) whose ratio the pager keeps; 0 for either turns the ratio off. */
    public void setWidthHeight(int width, int height) {
        if (width != ratioWidth || height != ratioHeight) {
            ratioWidth = width;
            ratioHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioWidth > 0 && ratioHeight > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width * (float) ratioHeight / ratioWidth);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
