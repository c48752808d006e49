/*
 * Maps a decline TransferResponse to its transfer, throwing NullPointerException when that
 * transfer is null.
 */
package com.galrotro.mytickets.legacy

import com.galrotro.domain.common.model.transfers.Transfer
import com.galrotro.domain.common.model.transfers.TransferResponse

internal object MyTicketsTransferAcceptControllerDeclineDisposableClosure3 : (TransferResponse) -> Transfer {
    override fun invoke(response: TransferResponse): Transfer = response.transfer!!
}
