/*
 * Stand-in for Snap Creative Kit's com.snap.creativekit.models.SnapContent (not served by any
 * registry): content shared to Snapchat, with an optional sticker and attachment link.
 */
package com.snap.creativekit.models;

import com.snap.creativekit.media.SnapSticker;

public abstract class SnapContent {

    private SnapSticker snapSticker;
    private String attachmentUrl;

    public SnapSticker getSnapSticker() {
        return snapSticker;
    }

    public void setSnapSticker(SnapSticker snapSticker) {
        this.snapSticker = snapSticker;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }
}
