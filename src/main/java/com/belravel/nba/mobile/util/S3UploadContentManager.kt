package com.belravel.nba.mobile.util

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads user content (a picture or a video) to a storage bucket through a presigned form post:
 * the form fields the server handed out for the upload, then the file.
 */
object S3UploadContentManager {

    /** Posts the file with the form fields to the url on the IO dispatcher; true when it was stored. */
    suspend fun uploadContent(
        url: String,
        formdata: Map<String, String>,
        contentType: String,
        file: File
    ): Boolean {
        return withContext(Dispatchers.IO, S3UploadContentManagerUploadContentClosure2(url, formdata, contentType, file))
    }
}
