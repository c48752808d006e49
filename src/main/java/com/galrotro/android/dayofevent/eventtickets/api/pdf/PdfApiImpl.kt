/*
 * Delegates PDF downloads to CoreGalroTroApi; the returned Call is not executed here, so callers
 * must execute or enqueue it.
 */
package com.galrotro.android.dayofevent.eventtickets.api.pdf

import com.galrotro.android.contract.CoreGalroTroApi

import okhttp3.ResponseBody

import retrofit2.Call

class PdfApiImpl(
    private val coreGalroTroApi: CoreGalroTroApi,
) : PdfApi {
    override fun downloadPdf(
        url: String,
    ): Call<ResponseBody> {
        return coreGalroTroApi.downloadPdf(url)
    }
}
