/*
 * Runs a WorkManager job that uploads a PDF from a local file and reports its progress through
 * notifications. The cached copy is deleted once the upload stream completes or fails. The
 * constructor injects the dependencies first, then reads the file URI and display name from the
 * input data. doWork switches to the IO dispatcher and blocks until the upload stream ends.
 * copyFileToLocalCache produces the file-scheme URI that toFile needs.
 */
package com.galrotro.android.dayofevent.ingestions

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.galrotro.android.contract.Logger
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.rx.modular2.base.GalroTroSubscriber2
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.ticket.util.FileUtil
import com.galrotro.coroutines.core.IODispatcher
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext

class TicketIngestionWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    @Inject
    lateinit var ingestionController: DoETicketIngestionController

    @Inject
    lateinit var notifier: DoETicketIngestionNotifier

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var rxSched: RxSchedulerFactory2

    @Inject
    lateinit var ioDispatcher: IODispatcher

    /**
     * WorkManager builds the worker, so it injects itself here. The main component looked up by
     * name must implement TicketIngestionWorkerInjector, or the cast throws.
     */
    init {
        (GalroTroDaggerUtils.getMainComponent(applicationContext, TicketIngestionWorkerInjector.COMPONENT_NAME)
            as TicketIngestionWorkerInjector)
            .inject(this)
    }

    /**
     * toFile accepts only file-scheme URIs, so any other URI makes construction throw.
     */
    private var uploadRemoteFile: File = Uri
        .parse(params.inputData.getString("com.galrotro.android.REMOTE_PDF_URI"))
        .toFile()

    /**
     * If the key is missing, !! throws during construction.
     */
    private val pdfFileName: String = params.inputData.getString("com.galrotro.android.REMOTE_PDF_FILENAME")!!

    private suspend fun performTicketIngestion() {
        // blockingSubscribe waits for the upload to terminate, so doWork returns after it finishes;
        // failures only reach the user as notifications.
        runCatching {
            // The sticky start notification is shown before the upload is subscribed.
            notifier.notifyIngestionStartSticky(filename = pdfFileName)

            // LATEST keeps only the newest pending update when updates outpace the subscriber. The
            // cached file is deleted on completion or error.
            ingestionController.upload(
                localFile = uploadRemoteFile,
                localFilename = pdfFileName,
            )
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(rxSched.io())
                .doOnTerminate { FileUtil.deleteFileOrDir(uploadRemoteFile) }
                .toObservable()
                .blockingSubscribe(GalroTroSubscriber2.builder<TicketIngestionUploadMeta>(this::class.java.simpleName, logger)
                    .onNext { payload ->
                        when (payload.status) {
                            TicketUploadStatus.IN_FLIGHT -> notifier.notifyIngestionProgressSticky(payload.uploadProgress)
                            TicketUploadStatus.COMPLETED -> notifier.notifyIngestionComplete()
                            TicketUploadStatus.ERROR -> notifier.notifyIngestionError()
                            // A PENDING or null status shows no notification.
                            TicketUploadStatus.PENDING, null -> {} // noop
                        }
                    }
                    .onError(true) { _ -> notifier.notifyIngestionError() }
                    .build()
                )
        }.onFailure {
            // Exceptions that escape the block, such as one from the start notification, also end
            // in an error notification.
            notifier.notifyIngestionError()
        }
    }

    /**
     * The fixed id -8546 pairs the foreground notification with the start notification for this
     * file.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(
            -8546,
            notifier.createNotificationStart(filename = pdfFileName).build()
        )
    }

    override suspend fun doWork(): Result {
        withContext(ioDispatcher) {
            performTicketIngestion()
        }
        // Success is returned even after a failed upload, so WorkManager will not retry it.
        return Result.success()
    }

    companion object {
        fun copyFileToLocalCache(context: Context, remoteFile: Uri): Single<Uri> {
            // The copy runs only on subscription, on the scheduler the caller chooses.
            return Single.fromCallable {
                // local copy
                val cache: File = File(context.cacheDir, "upload")
                if (!cache.exists()) cache.mkdirs()
                val local: File =
                    File.createTempFile("ticket-ingestion-upload", ".pdf", cache)
                // The empty temp file is deleted, and only its unique name inside cache/upload is
                // reused for the copy.
                FileUtil.deleteFileOrDir(local)
                FileUtil.writeExternalFileToLocal(context, remoteFile, local)

                local.toUri()
            }
        }
    }
}
