/*
 * Contract for starting a ticket group's PDF download and observing its progress as
 * PdfDownloadState values, while also purging cached data.
 */
package com.galrotro.android.dayofevent.repository.pdf

import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger

import io.reactivex.Observable

interface PdfRepository : DayOfEventCachePurger {
    fun downloadPdf(ticketGroupId: String, url: String)
    fun pdfDownloadUpdates(): Observable<PdfDownloadState>
}
