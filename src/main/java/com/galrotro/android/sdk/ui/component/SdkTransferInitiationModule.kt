/*
 * Supplies the transfers repository for the SDK UI component, backed by a Retrofit service created
 * from the SDK's networking stack.
 */
package com.galrotro.android.sdk.ui.component

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.android.transfers.api.service.TransfersRepository
import com.galrotro.android.transfers.api.service.retrofit.TransfersApiService
import dagger.Provides

@dagger.Module
internal object SdkTransferInitiationModule {
    /**
     * Scoped to SdkUiScope, so the Retrofit service and repository are created once per component
     * instance rather than on every injection.
     */
    @SdkUiScope
    @Provides
    public fun transfersRepository(
        coreGalroTroApi: CoreGalroTroApi,
        sdkApi: SdkApi,
    ): TransfersRepository {
        val transfersApiService = sdkApi.retrofit.create(TransfersApiService::class.java)

        return TransfersRepository.create(coreGalroTroApi, transfersApiService)
    }
}
