package com.belravel.nba.mobile.home.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.home.data.FilterBarTab;
import com.belravel.nba.mobile.home.data.HomeData;
import com.belravel.nba.mobile.home.data.WaistbandData;

import java.util.ArrayList;

/**
 * The pages under the home headline: one card list for each tab of the waistband, loaded from the
 * "path" of the tab's link (the app's default card list when it has none). Without waistband data
 * there is one page, the media feed's.
 */
public class HomeFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<FilterBarTab> tabs = new ArrayList<>();

    public HomeFragmentPagerAdapter(FragmentManager fm, WaistbandData data) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        setTabs(data);
    }

    /** Shows the tabs of new waistband data. */
    public void resetData(WaistbandData data) {
        setTabs(data);
        notifyDataSetChanged();
    }

    private void setTabs(WaistbandData data) {
        tabs = new ArrayList<>();
        if (data != null) {
            tabs.addAll(data.cardTabs);
        } else {
            tabs.add(new FilterBarTab(HomeData.ListType.MEDIA));
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        FilterBarTab tab = tabs.get(position);
        YCUrl action = tab.getAction();
        String path = action != null ? action.getQueryParameterIgnoreCase("path") : null;
        if (TextUtils.isEmpty(path)) {
            return new CardListFragment();
        }
        return CardListFragment.newInstance(path, action, orEmpty(action.getQueryParameter("majorResource")),
                orEmpty(action.getQueryParameter("minorResource")));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // the tabs may have changed: every page is made again
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }
}
