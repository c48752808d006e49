/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.util.SDKUtils (the SDK is not
 * served here). Only what the tree uses.
 */
package com.brightcove.player.util;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

public final class SDKUtils {
    private SDKUtils() {
    }

    /** True when the device runs in TV mode (where no browser is opened for links). */
    public static boolean checkTvMode(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null
                && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
