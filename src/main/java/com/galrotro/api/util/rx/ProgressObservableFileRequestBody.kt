/*
 * Streams a file as an OkHttp request body in 2048-byte reads and publishes upload progress.
 * writeTo copies each read into the sink's buffer and flushes it. It then pushes the running byte
 * count, divided by the length captured at construction, into a relay that completionPercentage
 * exposes. New subscribers receive the latest value first, starting at 0.
 */
package com.galrotro.api.util.rx

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly
import okio.BufferedSink
import okio.source
import okio.Source

internal class ProgressObservableFileRequestBody(
    private val mediaType: MediaType,
    private val file: File
) : RequestBody() {

    /**
     * Read once at construction, so the reported length and the progress denominator do not follow
     * later changes to the file.
     */
    private val length: Long = file.length()
    private val completionPercentage = BehaviorRelay.createDefault(0F)

    override fun contentType(): MediaType { return mediaType }

    override fun contentLength(): Long { return length }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        var source: Source? = null
        try {
            source = file.source()
            val bufferedSink = sink.buffer()
            var total: Long = 0
            var read: Long = 0

            val contentLength = contentLength().toFloat()

            // The lambda assigns the byte count and returns it, so the loop ends when read reports
            // -1 at end of file.
            while ({ read = source.read(bufferedSink, SEGMENT_SIZE.toLong()); read }() != -1L) {
                total += read
                sink.flush()
                // Emits a fraction, not a percent: after 4096 of 8192 bytes this is 0.5. An empty
                // file never enters the loop, so only the initial 0 is seen.
                completionPercentage.accept(total / contentLength)
            }
        } finally {
            if (source != null) source.closeQuietly()
        }
    }

    fun completionPercentage(): Observable<Float>? { return completionPercentage }

    companion object {

        private const val SEGMENT_SIZE = 2048

        @JvmStatic fun createRequestBody(mediaType: MediaType, file: File): ProgressObservableFileRequestBody {
            return ProgressObservableFileRequestBody(mediaType, file)
        }
    }
}
