/*
 * Contract for downloading a PDF body from a given URL.
 */
package com.galrotro.android.dayofevent.eventtickets.api.pdf

import okhttp3.ResponseBody

import retrofit2.Call

interface PdfApi {
    fun downloadPdf(
        url: String,
    ): Call<ResponseBody>
}
