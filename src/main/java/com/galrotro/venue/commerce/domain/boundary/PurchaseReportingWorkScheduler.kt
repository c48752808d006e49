/*
 * Contract that schedules purchase reporting for one session and order, returned as a Completable.
 */
package com.galrotro.venue.commerce.domain.boundary

import io.reactivex.Completable

interface PurchaseReportingWorkScheduler {

    operator fun invoke(sessionId: String, orderId: String): Completable
}
