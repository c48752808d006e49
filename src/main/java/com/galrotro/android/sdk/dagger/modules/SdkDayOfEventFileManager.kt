/*
 * Maps each kind of offline day-of-event data to a file or folder: the my-tickets JSON read and
 * written through streams, per-id JSON caches for event tickets, membership cards and widgets, a
 * PDF cache, screenshot folders, a Snapchat sticker image, and FileProvider URIs for sharing them.
 * The folder getters rebuild their File on every read and call mkdirs, so a folder exists before a
 * caller writes into it; the per-item file getters go through them. Only the Snapchat folder sits
 * under the cache dir, which the system may clear; everything else is under the files dir.
 */
package com.galrotro.android.sdk.dagger.modules

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import com.galrotro.android.dayofevent.repository.pdf.PdfRequestData

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * All paths live under a "GalroTroSdk" subfolder of the app's files or cache dir, so SDK files
 * stay apart from the host app's files.
 */
internal class SdkDayOfEventFileManager(
    context: Context,
) : DayOfEventRepositoryFileManager {

    /**
     * Keeps the application context, so holding this object does not keep the passed-in context
     * alive.
     */
    val context = context.applicationContext

    /**
     * Computed on each read and never created here; creation happens in openMyTicketsOutput and
     * the specific folder getters.
     */
    val scopedFilesDir: File
        get() = File(context.filesDir, SDK_SCOPED_FOLDER)

    val scopedCacheDir: File
        get() = File(context.cacheDir, SDK_SCOPED_FOLDER)

    @Throws(FileNotFoundException::class)
    override fun openMyTicketsInput(): FileInputStream {
        // Nothing creates this file on the read side, so opening it before any write throws
        // FileNotFoundException. The name must match the one used in openMyTicketsOutput.
        val file = File(scopedFilesDir, "DayOfEventOffline.json")
        return FileInputStream(file)
    }

    /**
     * Truncates any existing file; creates the scoped folder first if it does not exist yet.
     */
    override fun openMyTicketsOutput(): FileOutputStream {
        val file = File(scopedFilesDir, "DayOfEventOffline.json")
        // The parent is scopedFilesDir, so parentFile is never null here. mkdirs returns false
        // when the folder already exists, and that result is ignored.
        file.parentFile?.mkdirs()
        return FileOutputStream(file)
    }

    override val eventTicketsCacheDir: File get() {
        // mkdirs runs on every access and its result is ignored, so a folder that could not be
        // created shows up only when a file inside it is opened.
        val cacheDir = File(scopedFilesDir, "event_tickets_cache")
        cacheDir.mkdirs()
        return cacheDir
    }

    override fun getEventTicketsCacheFile(eventId: String): File {
        val cacheDir = eventTicketsCacheDir
        // Example: eventId "123" gives filesDir/GalroTroSdk/event_tickets_cache/123.json.
        return File(cacheDir, "$eventId.json")
    }

    override val membershipCardsCacheDir: File get() {
        val cacheDir = File(scopedFilesDir, "membership_cards_cache")
        cacheDir.mkdirs()
        return cacheDir
    }

    override fun getMembershipCardsCacheFile(cardId: String): File {
        // Example: cardId "A1" gives filesDir/GalroTroSdk/membership_cards_cache/A1.json.
        return File(membershipCardsCacheDir, "$cardId.json")
    }

    override val widgetsCacheDir: File get() {
        val cacheDir = File(scopedFilesDir, "widgets_cache")
        cacheDir.mkdirs()
        return cacheDir
    }

    override fun getWidgetsCacheFile(eventId: String): File {
        val cacheDir = widgetsCacheDir
        // Keyed by event id like the event tickets cache, but kept in a separate folder, so the
        // two files for one event never collide.
        return File(cacheDir, "$eventId.json")
    }

    override val pdfCacheDir: File get() {
        val cacheDir = File(scopedFilesDir, "pdf_disk_cache")
        cacheDir.mkdirs()
        return cacheDir
    }

    override fun getPdfCacheFile(data: PdfRequestData): File {
        // The name is the id's hashCode, so equal ids always reuse one file, and the name can be
        // negative, for example -42.pdf.
        return File(pdfCacheDir, "${data.id.hashCode()}.pdf")
    }

    override fun getFileProviderUri(file: File): Uri {
        // The authority is package name plus ".galrotro.fileprovider", which must match a
        // FileProvider declared in the manifest, and the file must sit under a path that provider
        // exposes.
        return FileProvider.getUriForFile(context, "${context.packageName}${SDK_FILE_PROVIDER_AUTHORITY_SUFFIX}", file)
    }

    override val rootImagesDir: File get() {
        val cacheDir = File(scopedFilesDir, "screenshots_cache")
        cacheDir.mkdirs()
        return cacheDir
    }

    override fun getImagesSubDir(dirKey: String): File {
        // A single mkdirs call creates both screenshots_cache and the dirKey subfolder if either
        // is missing.
        val dir = File(rootImagesDir, dirKey)
        dir.mkdirs()
        return dir
    }

    override val snapchatCacheDir: File get() {
        val cacheDir = File(scopedCacheDir, "snapchat_stickers")
        cacheDir.mkdirs()
        return cacheDir
    }

    override val snapchatImageFile: File get() {
        // The file name is fixed, so each new sticker overwrites the previous one.
        return File(snapchatCacheDir, "sticker.png")
    }

    companion object {
        private const val SDK_FILE_PROVIDER_AUTHORITY_SUFFIX = ".galrotro.fileprovider"
        /**
         * Shared by both scoped roots, under filesDir and cacheDir.
         */
        private const val SDK_SCOPED_FOLDER = "GalroTroSdk"
    }
}
