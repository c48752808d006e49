package com.belravel.nba.mobile.home.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Gives a card's pager the height of the page it shows, so a card of pages of different heights
 * neither cuts a page off nor leaves a gap under it.
 */
public class ResizeToChildHeightListener {

    private final ViewPager pager;

    public ResizeToChildHeightListener(ViewPager pager) {
        this.pager = pager;
    }

    /** Measures the shown page at the pager's width and sets the pager's height to the page's. */
    public void onChildShown(View child) {
        if (pager == null || child == null) {
            return;
        }
        int width = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        int widthSpec = width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = child.getMeasuredHeight() + pager.getPaddingTop() + pager.getPaddingBottom();
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        if (height > 0 && params != null && params.height != height) {
            params.height = height;
            pager.setLayoutParams(params);
        }
    }
}
