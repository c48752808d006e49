/*
 * Keeps the page views in a list and gives the ViewPager each view itself as its page key.
 * instantiateItem attaches the stored view, destroyItem detaches it, and isViewFromObject matches
 * by identity, so the same view object returns each time its page is shown.
 */
package com.belravel.nba.mobile.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** A pager adapter over views made beforehand: each added view is a page, in the order added. */
public class SimpleViewPagerAdapter extends PagerAdapter {

    private final List<View> views = new ArrayList<>();

    public void addView(View view) {
        views.add(view);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // addView throws for a view that still has a parent, so it is detached from its old parent
        // first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A known page reports its index. An unknown one gets POSITION_NONE, which makes the pager
        // drop it when the data changes.
        int index = views.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
}
