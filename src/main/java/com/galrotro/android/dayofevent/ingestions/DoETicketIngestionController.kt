/*
 * Declares uploading a local file, reporting progress as a stream of upload metadata.
 */
package com.galrotro.android.dayofevent.ingestions

import io.reactivex.Observable
import java.io.File

interface DoETicketIngestionController {
    fun upload(
        localFile: File,
        localFilename: String
    ): Observable<TicketIngestionUploadMeta>
}
