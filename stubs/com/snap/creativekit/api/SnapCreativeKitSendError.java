/*
 * Stand-in for Snap Creative Kit's com.snap.creativekit.api.SnapCreativeKitSendError (not served by
 * any registry): why a send failed.
 */
package com.snap.creativekit.api;

public enum SnapCreativeKitSendError {
    SNAPCHAT_NOT_INSTALLED,
    UNKNOWN
}
