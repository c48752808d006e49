/*
 * Describes one upload's state as an immutable snapshot: the filename, a progress fraction, a
 * status, and either a result or an error. The companion factories build the snapshot for each
 * status, and the boolean properties test that status.
 */
package com.galrotro.android.dayofevent.ingestions

import com.galrotro.domain.common.model.tickets.ingestions.TicketIngestion
import kotlin.jvm.JvmStatic

/**
 * Stores an "in-flight or recently-completed" ticket ingestion upload's metadata.
 */
data class TicketIngestionUploadMeta(
    val localFilename: String,
    val uploadProgress: Float,
    val status: TicketUploadStatus?,
    val result: TicketIngestion?,
    val error: Throwable?
) {
    /**
     * A null status, which only the primary constructor allows, makes all four flags false.
     */
    val isSuccessful: Boolean
        get() = status == TicketUploadStatus.COMPLETED

    val isError: Boolean
        get() = status == TicketUploadStatus.ERROR

    val isPending: Boolean
        get() = status == TicketUploadStatus.PENDING

    val isInFlight: Boolean
        get() = status == TicketUploadStatus.IN_FLIGHT

    companion object {
        @JvmStatic
        fun pending(localFilename: String): TicketIngestionUploadMeta {
            return TicketIngestionUploadMeta(
                localFilename,
                0.0f,
                TicketUploadStatus.PENDING,
                null,
                null
            )
        }

        @JvmStatic
        fun inFlight(localFilename: String, completion: Float): TicketIngestionUploadMeta {
            return TicketIngestionUploadMeta(
                localFilename,
                completion,
                TicketUploadStatus.IN_FLIGHT,
                null,
                null
            )
        }

        @JvmStatic
        fun completed(localFilename: String, result: TicketIngestion): TicketIngestionUploadMeta {
            // Completed pins progress at 1.0 and carries the result.
            return TicketIngestionUploadMeta(
                localFilename,
                1.0f,
                TicketUploadStatus.COMPLETED,
                result,
                null
            )
        }

        @JvmStatic
        fun error(localFilename: String, error: Throwable): TicketIngestionUploadMeta {
            // An error also reports progress 1.0, so uploadProgress alone cannot tell a failure
            // from a success; check isError or isSuccessful instead.
            return TicketIngestionUploadMeta(
                localFilename,
                1.0f,
                TicketUploadStatus.ERROR,
                null,
                error
            )
        }
    }
}
