/*
 * Provides the singleton payment dependencies as a chain. A Spreedly client is built with the
 * production environment key and wrapped in a card vault. An Rx adapter wraps that vault, and the
 * payment methods store consumes the adapter together with the API, auth and scheduler
 * collaborators. Because every provider is scoped LegacySingleton, each link is created once and
 * shared.
 */
package com.galrotro.android.payment.di

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.payment.RxPaymentMethodsStore
import com.galrotro.android.payment.RxPaymentMethodsStoreImpl
import com.galrotro.android.payment.SpreedlyEnvironment
import com.galrotro.android.payment.vault.PaymentCardVault
import com.galrotro.android.payment.vault.RxPaymentCardVault
import com.galrotro.android.payment.vault.spreedly.SpreedlyPaymentCardVault
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.spreedly.Spreedly
import dagger.Module
import dagger.Provides

@Module
class GalroTroPaymentsModule {
    @LegacySingleton
    @Provides
    internal fun provideSpreedly(): Spreedly {
        // Every consumer shares this one client, so the environment key chosen here applies to all
        // vault operations.
        return Spreedly.Builder()
            .setEnvironmentKey(environmentKey = SpreedlyEnvironment.Prod.spreedlyKey)
            .createSpreedly()
    }

    @LegacySingleton
    @Provides
    internal fun providePaymentCardVault(spreedly: Spreedly): PaymentCardVault {
        return SpreedlyPaymentCardVault(spreedly)
    }

    @LegacySingleton
    @Provides
    internal fun provideRxPaymentCardVault(vault: PaymentCardVault): RxPaymentCardVault {
        // The Rx vault delegates to the same Spreedly-backed vault instance provided above rather
        // than creating its own.
        return RxPaymentCardVault(vaultDelegate = vault)
    }

    @LegacySingleton
    @Provides
    internal fun provideRxPaymentMethodsStore(
        coreGalroTroApi: CoreGalroTroApi,
        authController: AuthController,
        rxPaymentCardVault: RxPaymentCardVault,
        rxSchedulerFactory: RxSchedulerFactory2,
    ): RxPaymentMethodsStore {
        // isInSandboxMode is fixed to false, matching the production Spreedly key above; change both
        // together to target a test environment.
        return RxPaymentMethodsStoreImpl(
            coreGalroTroApi = coreGalroTroApi,
            authController = authController,
            clientId = "YOUR_CLIENT_ID",
            rxPaymentCardVault = rxPaymentCardVault,
            rxSchedulerFactory = rxSchedulerFactory,
            isInSandboxMode = { false },
        )
    }
}
