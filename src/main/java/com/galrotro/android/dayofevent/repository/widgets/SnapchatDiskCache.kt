package com.galrotro.android.dayofevent.repository.widgets

import java.io.File
import java.io.IOException

/**
 * Implementations may block on network and disk I/O, so callers should stay in a suspending
 * context.
 */
interface SnapchatDiskCache {

    /**
     * Download image from [stickerUrl] to disk and return the image file
     */
    @Throws(IOException::class)
    suspend fun getSnapchatStickerFile(stickerUrl: String): File
}
