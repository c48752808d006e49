/*
 * App-startup hook that calls initialize on the injected latest-info provider when invoked. The
 * application argument it receives is not used.
 */
package com.galrotro.advertising

import android.app.Application
import com.galrotro.android.contract.initializable.AppInitializable
import javax.inject.Inject

class LatestAdvertisingInfoProviderImplInitializer @Inject constructor(
    val latestAdvertisingInfoProviderImpl: LatestAdvertisingInfoProviderImpl
) : AppInitializable {

    override fun invoke(application: Application) {
        latestAdvertisingInfoProviderImpl.initialize()
    }
}
