package com.belravel.common.integration.util;

import android.content.Context;
import android.content.Intent;

/** Turns app links into intents; how the resolved screen is started is chosen by LaunchType. */
public interface URLResolver {

    enum LaunchType {
        /** Start the screen on top of the current one. */
        PUSH_TOP,
        /** Replace the current top screen with it. */
        REPLACE_TOP,
        /** Queue it as the screen shown after the current one. */
        SET_SECOND,
        /** As SET_SECOND, after a short delay. */
        SET_SECOND_DELAYED,
        /** Only build the intent; the caller starts it. */
        DO_NOT_LAUNCH
    }

    Intent intentForUrl(String url, Context context, LaunchType launchType);

    String parameterFromUrl(String url, String queryParamKey);
}
