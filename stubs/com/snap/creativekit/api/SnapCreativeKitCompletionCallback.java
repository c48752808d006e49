/*
 * Stand-in for Snap Creative Kit's com.snap.creativekit.api.SnapCreativeKitCompletionCallback (not
 * served by any registry): the outcome of one send.
 */
package com.snap.creativekit.api;

public interface SnapCreativeKitCompletionCallback {

    void onSendSuccess();

    void onSendFailed(SnapCreativeKitSendError error);
}
