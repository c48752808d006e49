package com.belravel.common.android.activity.landscape;

import android.content.res.Configuration;
import android.os.Bundle;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/** A screen that may be turned to landscape; the title bar is hidden there unless told not to. */
public class LandscapeEligibleActivity extends YinzMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOrientation();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyOrientation();
    }

    private void applyOrientation() {
        if (isLandscapeOrientation() && hideTitlebarInLandscape()) {
            hideTitlebar();
        } else if (hideorshowTitlebar()) {
            showTitlebar();
        }
    }

    protected boolean hideTitlebarInLandscape() {
        return true;
    }
}
