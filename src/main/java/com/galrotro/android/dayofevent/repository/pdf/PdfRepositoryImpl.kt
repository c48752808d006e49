package com.galrotro.android.dayofevent.repository.pdf

import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApi
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Implementation of the PdfRepository that downloads PDFs and caches them through the PdfCache.
 *
 * All inbound calls to downloadPdf() go through a combination of RxRelays. All PDF fetches are executed and scheduled
 * on a background thread.
 */
internal class PdfRepositoryImpl(
  private val pdfApi: PdfApi,
  private val pdfCache: PdfCache
) : PdfRepository {

  /**
   * Inbound requests are pushed here; a relay never terminates, so one failed request cannot stop
   * later ones.
   */
  private val triggerRelay = PublishRelay.create<PdfRequestData>()
  /**
   * Hot and unreplayed: subscribers only see states emitted after they subscribe, so a finished
   * download is missed by late subscribers.
   */
  private val updateRelay = PublishRelay.create<PdfDownloadState>()

  /**
   * The pipeline is subscribed once for the lifetime of this object and the disposable is never
   * kept, so it is never cancelled.
   */
  init {
    triggerRelay
      .observeOn(Schedulers.io())
      /*
       * Update subscribers with a loading state upon initiating a PDF download.
       */
      .doOnNext { updateRelay.accept(PdfDownloadState.Loading) }
      /*
       * For each item, check if there is a PDF with the applicable ID in the cache.
       */
      .flatMapMaybe { downloadRequest ->
        pdfCache.retrievePdf(downloadRequest)
          .switchIfEmpty(
            /*
             * In the case of a PDF not existing in the cache, begin the download process and write the PDF to disk.
             */
            Single.fromCallable { pdfApi.downloadPdf(downloadRequest.url).execute() }
              .subscribeOn(Schedulers.io())
              .observeOn(Schedulers.io())
              /*
               * Consider any error as an early termination of the download process.
               */
              .flatMap { response ->
                when {
                  // A success status with no body is treated as a failure too, since the cache
                  // needs a body to write.
                  !response.isSuccessful || response.body() == null -> {
                    Single.error(IllegalStateException("Unsuccessful PDF fetch"))
                  }
                  else -> {
                    Single.just(response)
                  }
                }
              }
              /*
               * Have the cache create a PDF for the response.
               */
              .flatMap { response ->
                pdfCache.cachePdf(downloadRequest, response)
              }
              .toMaybe()
          )
          /*
           * Report download errors to subscribers, then swallow them so a failed request doesn't terminate the
           * download stream.
           */
          .doOnError { updateRelay.accept(PdfDownloadState.Error(it)) }
          .onErrorResumeNext(Maybe.empty())
      }
      .subscribe(
        { updateRelay.accept(PdfDownloadState.Done(it)) },
        { updateRelay.accept(PdfDownloadState.Error(it)) }
      )
  }

  /**
   * Returns immediately; the outcome arrives only through pdfDownloadUpdates().
   */
  override fun downloadPdf(ticketGroupId: String, url: String) {
    triggerRelay.accept(
      PdfRequestData(id = ticketGroupId, url = url)
    )
  }

  override fun pdfDownloadUpdates(): Observable<PdfDownloadState> {
    return updateRelay
  }

  /**
   * Takes only the first snapshot of event IDs on disk, so the returned stream does not keep
   * reacting to later cache changes.
   */
  override fun purgeCachedEventsIfNecessary(newEvents: Set<String>): Observable<Boolean> {
    return pdfCache.eventIdsOnDisk()
      .toObservable()
      .take(1)
      .determineEventsToPurge(newEvents)
      .flatMapSingle { staleEvents ->
        pdfCache.deleteAll(staleEvents)
      }
  }
}
