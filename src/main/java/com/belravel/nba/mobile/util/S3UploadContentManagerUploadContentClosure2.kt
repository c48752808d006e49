/*
 * Wraps one file upload in a suspend lambda that yields a Boolean: form fields, then a
 * Content-Type field, then the file are posted through the cached OkHttp client, and any failure
 * becomes false.
 */
package com.belravel.nba.mobile.util

import android.util.Log
import com.belravel.common.android.network.OkConnectionFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

// Posts the form fields and the file as a multipart form to the url; returns whether the upload succeeded.
internal class S3UploadContentManagerUploadContentClosure2(
    private val url: String,
    private val formdata: Map<String, String>,
    private val contentType: String,
    private val file: File
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The scope argument is unused; the call blocks the calling thread until the server replies.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        try {
            // An empty url fails before any request is built.
            if(url.isEmpty()){
                return false
            }

            val  headerList:HashMap<String,String> = HashMap<String,String>().apply {
                put("accept","*/*")
                put("Content-Type","multipart/form-data")
            }
            Log.d("S3 Content Upload" , "Upload content to :"+url)
            val bodyBuilder: MultipartBody.Builder = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
            // Caller fields go first, in the map's iteration order, so the file part always comes
            // last.
            for (item in formdata) {
                bodyBuilder.addFormDataPart(item.key, item.value)
            }
            bodyBuilder.addFormDataPart("Content-Type", contentType)
                       .addFormDataPart("file",file.name,file.asRequestBody(contentType.toMediaTypeOrNull()))
            val multipartbody = bodyBuilder.build()

            val request = Request.Builder()
                    .url(url)
                    .headers(headerList.toHeaders())
                    .post(multipartbody)
                    .build()
            val client = OkConnectionFactory.getCachedClient()
            val response = client.newCall(request).execute()
            // use closes the response; only 2xx codes count, so 204 gives true and 403 gives
            // false.
            return response.use { it.isSuccessful }
        }catch (ex:Exception){
            ex.printStackTrace()
            return false
        }
    }
}
