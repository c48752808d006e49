/*
 * Stand-in for Snap Creative Kit's com.snap.creativekit.media.SnapMediaFactory (not served by any
 * registry): wraps media files for sharing. A missing or unreadable sticker file is refused.
 */
package com.snap.creativekit.media;

import java.io.File;
import java.io.FileNotFoundException;

public class SnapMediaFactory {

    public SnapSticker getSnapStickerFromFile(File file) throws FileNotFoundException {
        if (file == null || !file.isFile() || !file.canRead()) {
            throw new FileNotFoundException("sticker file is not readable: " + file);
        }
        return new SnapSticker(file);
    }
}
