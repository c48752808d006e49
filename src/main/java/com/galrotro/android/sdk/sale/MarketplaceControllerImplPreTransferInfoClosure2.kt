/*
 * Unwraps pre-transfer info from its response and treats it as always present; a response without
 * it throws NullPointerException at the !! assertion.
 */
package com.galrotro.android.sdk.sale

import com.galrotro.api.model.sales.PreTransferInfo
import com.galrotro.api.model.sales.PreTransferInfoResponse

internal object MarketplaceControllerImplPreTransferInfoClosure2 : (PreTransferInfoResponse) -> PreTransferInfo {
    override fun invoke(response: PreTransferInfoResponse): PreTransferInfo {
        return response.preTransferInfo!!
    }
}
