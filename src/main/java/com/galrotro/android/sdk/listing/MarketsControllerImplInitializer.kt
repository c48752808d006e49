package com.galrotro.android.sdk.listing

import android.app.Application

import com.galrotro.android.contract.initializable.AppInitializable

import javax.inject.Inject

/**
 * Injecting MarketsControllerImpl here forces it to be constructed during app initialization;
 * invoke does no work.
 */
internal class MarketsControllerImplInitializer @Inject constructor(
    private val marketsControllerImpl: MarketsControllerImpl
) : AppInitializable {
    override fun invoke(application: Application) {
        // the magic here happens to be that we're [Inject]ing/creating [marketsControllerImpl] inside the constructor
        // the [invoke] function/lambda is just an unused bit added to make [AppInitializable] happy
    }
}
