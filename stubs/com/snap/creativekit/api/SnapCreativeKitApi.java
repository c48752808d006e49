/*
 * Stand-in for Snap Creative Kit's com.snap.creativekit.api.SnapCreativeKitApi (not served by any
 * registry): the client that shares content to the Snapchat camera.
 */
package com.snap.creativekit.api;

import com.snap.creativekit.models.SnapContent;

public interface SnapCreativeKitApi {

    void send(SnapContent content);

    void sendWithCompletionHandler(SnapContent content, SnapCreativeKitCompletionCallback callback);
}
