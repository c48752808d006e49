/*
 * Unwraps the legacy prelist info from its response; unlike the other mappers here, it returns the
 * property directly with no !! assertion.
 */
package com.galrotro.android.sdk.sale

import com.galrotro.domain.common.model.sales.LegacyPrelistInfo
import com.galrotro.domain.common.model.sales.LegacyPrelistInfoResponse

internal object MarketplaceControllerImplPrelistInfoClosure2 : (LegacyPrelistInfoResponse) -> LegacyPrelistInfo {
    override fun invoke(response: LegacyPrelistInfoResponse): LegacyPrelistInfo {
        return response.prelistInfo
    }
}
