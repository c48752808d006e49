/*
 * Hooks the marketplace controller into application start-up: each time this initializer is
 * invoked, it calls initialize() on the injected controller and does not use the Application
 * argument.
 */
package com.galrotro.android.sdk.sale

import android.app.Application

import com.galrotro.android.contract.initializable.AppInitializable

import javax.inject.Inject

class MarketplaceControllerImplInitializer @Inject constructor(
    private val marketplaceControllerImpl: MarketplaceControllerImpl
) : AppInitializable {
    override fun invoke(application: Application) {
        marketplaceControllerImpl.initialize()
    }
}
