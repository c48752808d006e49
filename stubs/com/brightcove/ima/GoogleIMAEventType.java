/*
 * Stand-in for the Brightcove IMA plugin's com.brightcove.ima.GoogleIMAEventType (the SDK is not
 * served here): the names of the IMA component's events.
 */
package com.brightcove.ima;

public final class GoogleIMAEventType {
    /** The component asks for the ads of the video just set; the listener responds with ADS_REQUESTS filled in. */
    public static final String ADS_REQUEST_FOR_VIDEO = "adsRequestForVideo";

    private GoogleIMAEventType() {
    }
}
