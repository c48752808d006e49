/*
 * Receives a bitmap from the image loader, writes it as PNG into a file through AtomicFile, then
 * reports the file's Uri or an error on a replaying stream. The write runs on fileWriteScheduler
 * and the result is delivered on foregroundScheduler. Because the stream replays, fileWriteResult
 * may be subscribed before or after the load finishes.
 */
package com.galrotro.android.dayofevent.repository.image

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.util.AtomicFile
import com.galrotro.android.image.core.SgImageLoader
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.ReplaySubject
import java.io.File
import java.io.FileOutputStream

internal class FileImageTargetRx2(
    outFile: File,
    private val fileWriteScheduler: Scheduler,
    private val foregroundScheduler: Scheduler
) : SgImageLoader.Target {
    private val imageFile = AtomicFile(outFile)
    /**
     * Emits at most one Uri and then completes, or one error, and replays that outcome to late
     * subscribers.
     */
    private val results: ReplaySubject<Uri> = ReplaySubject.create()

    override fun onStart() {}

    override fun onSuccess(bitmap: Bitmap) {
        val observable = Observable.fromCallable {
            var stream: FileOutputStream? = null
            var success = false

            try {
                stream = imageFile.startWrite()
                // PNG is lossless, so the quality argument 100 has no effect; compress returns
                // false when it cannot encode.
                success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                success
            } finally {
                // Committing only on success leaves any earlier file intact; failWrite discards
                // the partial write.
                if (success) {
                    imageFile.finishWrite(stream)
                } else {
                    imageFile.failWrite(stream)
                }
            }
        }
            .subscribeOn(fileWriteScheduler)
            .observeOn(foregroundScheduler)
        observable.subscribe({ success ->
            if (success)  {
                results.onNext(Uri.fromFile(imageFile.baseFile))
                results.onComplete()
            } else {
                results.onError(RuntimeException("Error compressing bitmap to file: ${imageFile.baseFile.absolutePath}"))
            }
        }) {
            // Reached when startWrite or compress throws rather than returning false.
            results.onError(RuntimeException("Error writing barcode to file: ${imageFile.baseFile.absolutePath}", it))
        }
    }

    override fun onError() {
        results.onError(RuntimeException("Error fetching bitmap for barcode to write to file: ${imageFile.baseFile.absolutePath}"))
    }

    fun fileWriteResult(): Observable<Uri> = results
}
