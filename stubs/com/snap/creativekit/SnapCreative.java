/*
 * Stand-in for Snap Creative Kit's com.snap.creativekit.SnapCreative (the Creative Kit SDK is not
 * served by any registry): the entry point that hands out the Creative Kit client and the media
 * factory. No Snapchat app is reachable here, so the client reports every send as failed.
 */
package com.snap.creativekit;

import android.content.Context;

import com.snap.creativekit.api.SnapCreativeKitApi;
import com.snap.creativekit.api.SnapCreativeKitCompletionCallback;
import com.snap.creativekit.api.SnapCreativeKitSendError;
import com.snap.creativekit.media.SnapMediaFactory;
import com.snap.creativekit.models.SnapContent;

public final class SnapCreative {

    private SnapCreative() {
    }

    public static SnapCreativeKitApi getApi(Context context) {
        return new SnapCreativeKitApi() {
            @Override
            public void send(SnapContent content) {
            }

            @Override
            public void sendWithCompletionHandler(SnapContent content,
                    SnapCreativeKitCompletionCallback callback) {
                callback.onSendFailed(SnapCreativeKitSendError.SNAPCHAT_NOT_INSTALLED);
            }
        };
    }

    public static SnapMediaFactory getMediaFactory(Context context) {
        return new SnapMediaFactory();
    }
}
