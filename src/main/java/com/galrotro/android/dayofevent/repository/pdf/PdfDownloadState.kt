/*
 * The states a PDF download passes through: loading, done with the file's Uri, or failed with its
 * error.
 */
package com.galrotro.android.dayofevent.repository.pdf

import android.net.Uri

sealed class PdfDownloadState {
    object Loading : PdfDownloadState()
    data class Done(val uri: Uri) : PdfDownloadState()
    data class Error(val throwable: Throwable) : PdfDownloadState()
}
