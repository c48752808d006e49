package com.belravel.common.android.location;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/** The Rx form of {@link GeoFencedVenueActivity}; it checks the venue at its own url. */
public class GeoFencedVenueRxActivity extends YinzMenuActivity {
    public static String LOC_CHECK_URL;
}
