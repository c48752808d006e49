/*
 * Declares where offline day-of-event files live, combining the event-tickets and my-tickets file
 * managers with PDF, widget, membership-card, image and sticker locations. The companion holds the
 * directory names, extensions and fixed file names these locations use.
 */
package com.galrotro.android.dayofevent.repository

import android.net.Uri
import com.galrotro.android.dayofevent.repository.pdf.PdfRequestData
import java.io.File

interface DayOfEventRepositoryFileManager : EventTicketsFileManager, MyTicketsRepositoryFileManager {

    companion object {
        const val PDF_EXT = ".pdf"
        const val JSON_EXT = ".json"
        const val PDF_DISK_CACHE = "pdf_disk_cache"
        const val WIDGETS_CACHE = "widgets_cache"
        const val SCREENSHOTS_CACHE = "screenshots_cache"
        const val SNAPCHAT_STICKERS_CACHE = "snapchat_stickers"
        const val SNAPCHAT_FILE_NAME = "sticker.png"
        const val DAY_OF_EVENT_MY_TICKETS_FILE_NAME = "DayOfEventOffline.json"
        const val MEMBERSHIP_CARDS_CACHE = "membership_cards_cache"
    }

    /**
     * Each call returns the cached PDF file for the given request data; how the file is named is
     * left to implementers.
     */
    public fun getPdfCacheFile(data: PdfRequestData): File

    public fun getWidgetsCacheFile(eventId: String): File

    public fun getMembershipCardsCacheFile(cardId: String): File

    public val snapchatCacheDir: File
    public val snapchatImageFile: File
    public val pdfCacheDir: File
    public val rootImagesDir: File
    public val widgetsCacheDir: File
    public val membershipCardsCacheDir: File

    public fun getImagesSubDir(dirKey: String): File

    /**
     * Returns a content Uri for a local file, so it can be shared without exposing its raw path.
     */
    public fun getFileProviderUri(file: File): Uri
}
