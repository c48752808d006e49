/*
 * Keeps a single SdkComponent for the process: init builds the Dagger graph on its first call and
 * returns that same instance on every later call. getSdkComponent reads the field directly, so it
 * throws until init has run once.
 */
package com.galrotro.android.sdk.dagger

import android.content.Context
import android.content.Intent
import com.galrotro.android.contract.Logger
import com.galrotro.android.messaging.message.MarketplaceMessageRouter
import com.galrotro.android.payment.di.GalroTroPaymentsModule
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.anvil.application.SdkApplicationComponent
import com.galrotro.android.sdk.auth.OAuthClientModule
import com.galrotro.android.sdk.auth.OAuthFlowDelegate
import com.galrotro.android.sdk.dagger.modules.SdkLoggingModule
import com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity
import com.galrotro.android.sdk.payout.SdkPayoutsModule
import com.galrotro.android.sdk.sale.MarketplaceNotifier
import com.galrotro.android.sdk.sale.SdkMarketplaceModule
import com.galrotro.domain.common.model.auth.AccessToken

internal object SdkComponentManager {
    private lateinit var sdkComponent: SdkComponent

    fun getSdkComponent() = sdkComponent

    fun init(
        logger: Logger,
        messageRouter: MarketplaceMessageRouter,
        marketplaceNotifier: MarketplaceNotifier
    ): SdkComponent {
        // Once the component is built, later calls ignore their logger, messageRouter and
        // marketplaceNotifier arguments.
        return if (this::sdkComponent.isInitialized) {
            getSdkComponent()
        } else {
            sdkComponent = DaggerSdkComponent
                .builder()
                .sdkApplicationComponent(SdkApplicationComponent.component)
                .payoutsModule(SdkPayoutsModule())
                .paymentsModule(GalroTroPaymentsModule())
                .marketplaceModule(SdkMarketplaceModule(messageRouter, marketplaceNotifier))
                .oAuthClientModule(
                    OAuthClientModule(object : OAuthFlowDelegate {
                        override fun openOAuthFlow(context: Context, scopes: GalroTro.SgeOAuthScopes): Intent {
                            return GalroTroOAuthReceiverActivity.getIntent(context, scopes)
                        }

                        override fun openOAuthFlow(context: Context, accessToken: AccessToken): Intent {
                            return GalroTroOAuthReceiverActivity.getIntent(context, accessToken)
                        }
                    })
                )
                .sdkLoggingModule(SdkLoggingModule(logger))
                .build()

            // Returns the field just assigned, the same object later calls will get.
            return getSdkComponent()
        }
    }
}
