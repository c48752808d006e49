/*
 * Downloads a sticker image from a URL into a file supplied by the file manager and returns that
 * file.
 */
package com.galrotro.android.dayofevent.repository.widgets

import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import java.io.File
import java.io.IOException
import java.net.URL
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption

internal class SnapchatDiskCacheImpl(
    private val fileManager: DayOfEventRepositoryFileManager
) : SnapchatDiskCache {

    @Throws(IOException::class)
    override suspend fun getSnapchatStickerFile(stickerUrl: String): File {
        // Every call writes to this same file, and REPLACE_EXISTING overwrites it, so each
        // download replaces the previous sticker.
        val imageFile = fileManager.snapchatImageFile
        URL(stickerUrl).openStream().use {
            Files.copy(it, Paths.get(imageFile.path), StandardCopyOption.REPLACE_EXISTING)
        }
        return imageFile
    }
}
