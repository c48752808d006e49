/*
 * Stores PDF responses as files from DayOfEventRepositoryFileManager and hands them out as
 * FileProvider Uris. cachePdf writes a file that retrievePdf later finds by the same request data.
 * Each file name starts with its event id, which eventIdsOnDisk and deleteAll read back. The disk
 * work in cachePdf, eventIdsOnDisk and deleteAll runs on the io scheduler when subscribed.
 */
package com.galrotro.android.dayofevent.repository.pdf

import android.net.Uri

import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.ResponseBody

import okio.buffer
import okio.sink

import retrofit2.Response

class PdfCacheImpl(private val fileManager: DayOfEventRepositoryFileManager) : PdfCache {

    override fun cachePdf(requestData: PdfRequestData, response: Response<ResponseBody>): Single<Uri> {
        return Single.fromCallable {
            val pdfCacheFile = fileManager.getPdfCacheFile(requestData)

            // On any failure, including a null body that makes !! throw, the partly written file
            // is deleted and the error rethrown, so retrievePdf never treats a truncated file as
            // cached.
            try {
            pdfCacheFile.sink()
                .buffer()
                .use {
                    it.writeAll(response.body()!!.source())

                    fileManager.getFileProviderUri(pdfCacheFile)
                }
            } catch (e: Throwable) {
                pdfCacheFile.delete()
                throw e
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun retrievePdf(requestData: PdfRequestData): Maybe<Uri> {
        val pdfCacheFile = fileManager.getPdfCacheFile(requestData)

        // if file exists, create content uri
        return if (pdfCacheFile.exists()) {
            // The file's existence is checked when retrievePdf is called, not on subscription; a
            // failure building the Uri becomes an empty Maybe.
            Maybe.fromCallable { fileManager.getFileProviderUri(pdfCacheFile) }.onErrorComplete()
        } else {
            // nothing cached for this request
            Maybe.empty()
        }
    }

    /**
     * Determine which Events that we have cached and stored on disk
     */
    override fun eventIdsOnDisk(): Single<Set<String>> {
        return Single.fromCallable {
            allFiles().map { file ->
                file.toEventId()
            }.toSet()
        }.subscribeOn(Schedulers.io())
    }


    override fun deleteAll(eventIds: Set<String>): Single<Boolean> {
        // The directory is listed lazily on subscription; flatMap delays errors and runs at most 5
        // inner sources at once, each reporting whether its file's event was selected.
        return Observable.defer<File> { Observable.fromArray(*allFiles()) }.flatMap({ file: File ->
            Observable.fromCallable {
                // Delete the file only when its event is among the ones to purge
                if (eventIds.contains(file.toEventId())) {
                    file.delete()
                    true
                } else {
                    false
                }
            }
        }, true, 5).toList().map { it.all { it } }.subscribeOn(Schedulers.io())
    }

    /**
     * For example, "123_ticket.pdf" gives "123"; a name without "_" gives the whole name.
     */
    private fun File.toEventId(): String {
        // the event ID is the part of the file name before the first "_"
        return name.substringBefore("_")
    }

    private fun allFiles(): Array<File> {
        // listFiles returns null when the directory is missing or unreadable, which is treated
        // here as no files.
        return fileManager.pdfCacheDir.listFiles() ?: emptyArray()
    }
}
