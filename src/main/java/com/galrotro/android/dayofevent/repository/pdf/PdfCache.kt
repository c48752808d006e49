/*
 * Contract for a disk cache of downloaded PDFs keyed by PdfRequestData and served as Uris, plus
 * listing the event ids on disk and purging by event id.
 */
package com.galrotro.android.dayofevent.repository.pdf

import android.net.Uri

import io.reactivex.Maybe
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response

interface PdfCache {
    fun cachePdf(requestData: PdfRequestData, response: Response<ResponseBody>): Single<Uri>
    fun retrievePdf(requestData: PdfRequestData): Maybe<Uri>

    fun eventIdsOnDisk(): Single<Set<String>>

    fun deleteAll(eventIds: Set<String>): Single<Boolean>
}
