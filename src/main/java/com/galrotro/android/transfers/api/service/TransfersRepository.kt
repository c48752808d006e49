/*
 * Wraps transfer sending and two event reads behind one repository, each returning a single-result
 * RxJava Single. The create factory builds an anonymous implementation that closes over both
 * services and a flag supplier. The supplier is invoked anew on every read call, so a change in
 * its answer applies to the next request without rebuilding the repository.
 */
package com.galrotro.android.transfers.api.service

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.transfers.api.model.TransfersEventResponse
import com.galrotro.android.transfers.api.model.TransfersEventSummaryResponse
import com.galrotro.android.transfers.api.service.retrofit.TransfersApiService
import com.galrotro.domain.common.model.transfers.TransferRequest
import com.galrotro.domain.common.model.transfers.TransferResponse
import io.reactivex.Single

interface TransfersRepository {

    fun sendTransfer(
        transferRequest: TransferRequest,
    ): Single<TransferResponse>

    fun transfersEventSummary(
        eventId: Long,
        ticketIds: Set<String>,
    ): Single<TransfersEventSummaryResponse>

    fun transfersEvent(eventId: Long): Single<TransfersEventResponse>

    companion object {
        // When callers omit forceTransferInitiation, the default lambda returns false, so every
        // read sends the query parameter as false.
        fun create(
            coreGalroTroApi: CoreGalroTroApi,
            transfersApiService: TransfersApiService,
            forceTransferInitiation: () -> Boolean = { false },
        ): TransfersRepository {
            return object : TransfersRepository {
                /**
                 * Sending goes through CoreGalroTroApi while both reads go through
                 * TransfersApiService, so the two services must be configured for the same
                 * backend.
                 */
                override fun sendTransfer(
                    transferRequest: TransferRequest,
                ): Single<TransferResponse> {
                    return coreGalroTroApi.sendTransfer(transferRequest = transferRequest)
                }

                override fun transfersEventSummary(
                    eventId: Long,
                    ticketIds: Set<String>,
                ): Single<TransfersEventSummaryResponse> {
                    // The ticket ids go through as a Set, so duplicates are already collapsed;
                    // Retrofit expands the set into one ticket_ids parameter per element, and an
                    // empty set adds none.
                    return transfersApiService.transfersEventSummary(
                        eventId = eventId,
                        ticketId = ticketIds,
                        forceTransferInitiation = forceTransferInitiation()
                    )
                }

                override fun transfersEvent(eventId: Long): Single<TransfersEventResponse> {
                    // Passing the flag explicitly overrides the service's own default, so the
                    // supplier's current answer is always what gets sent.
                    return transfersApiService.transfersEvent(
                        eventId = eventId,
                        forceTransferInitiation = forceTransferInitiation()
                    )
                }
            }
        }
    }
}
