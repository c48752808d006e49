/*
 * Only IN_FLIGHT, COMPLETED and ERROR lead the worker to post a notification.
 */
package com.galrotro.android.dayofevent.ingestions

enum class TicketUploadStatus {
    PENDING,
    IN_FLIGHT,
    COMPLETED,
    ERROR
}
