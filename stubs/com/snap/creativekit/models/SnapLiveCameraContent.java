/*
 * Stand-in for Snap Creative Kit's com.snap.creativekit.models.SnapLiveCameraContent (not served by
 * any registry): content that opens the Snapchat camera live, without a captured photo or video.
 */
package com.snap.creativekit.models;

public class SnapLiveCameraContent extends SnapContent {
}
