/*
 * Stand-in for the Brightcove Player SDK's resource class com.brightcove.player.R (the SDK is not
 * served here). The stand-in player has no control bar, so its id is View.NO_ID: findViewById finds
 * nothing for it.
 */
package com.brightcove.player;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int brightcove_control_bar = -1;

        private id() {
        }
    }
}
