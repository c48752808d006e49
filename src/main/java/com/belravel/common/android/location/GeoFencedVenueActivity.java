package com.belravel.common.android.location;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.xml.Node;

import java.util.Calendar;

/**
 * A screen whose content depends on being at the venue or in the team's market. The server's
 * answers about the device's position are kept here for every screen to read.
 */
public class GeoFencedVenueActivity extends YinzMenuActivity {

    /** Receives the server's answer to a location check. */
    public interface CheckLocationCallback {
        void onCheckLocationComplete(int responseCode, Node responseXML, double latitude, double longitude,
                                     double accuracy, Calendar lastCheckTime);
    }

    public static String LOC_CHECK_URL;

    private static volatile boolean inVenue = false;
    private static volatile boolean inMarket = false;

    public static void setInVenue(boolean value) {
        inVenue = value;
    }

    public static boolean isInVenue() {
        return inVenue;
    }

    public static void setInMarket(boolean value) {
        inMarket = value;
    }

    public static boolean isInMarket() {
        return inMarket;
    }
}
