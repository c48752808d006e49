/*
 * Picks the ApiFactory for an SgApiFactory by checking a feature flag. When the flag is on, the
 * factory targets a fixed mock tickets endpoint. When it is off, the factory is built from the
 * spec or the default is reused.
 */
package com.galrotro.networking.di.factory

import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.constraint.SgApiFactory

import okhttp3.HttpUrl.Companion.toHttpUrl

public object SgApiFactories {

    private const val MOCK_TICKETS_ENDPOINT = "http://api-ticket-mocks.internal.example/android/"

    public fun SgApiFactory.withMockTicketsApiSupport(
        isFeatureFlagEnabled: IsFeatureFlagEnabledLogic,
        additionalConfiguration: (ApiFactoryConfig.() -> Unit)? = null,
    ): ApiFactory {
        // The flag is read on each call, so a changed flag affects only factories obtained
        // afterwards.
        return if (isFeatureFlagEnabled(FeatureFlag.Id.USE_MOCK_TICKETS_API)) {
            factorySpec.newApiFactory {
                overrideUrl(MOCK_TICKETS_ENDPOINT.toHttpUrl())
                // The caller's configuration runs after the URL override, on the same config
                // receiver.
                additionalConfiguration?.invoke(this)
            }
        } else {
            if (additionalConfiguration != null) {
                factorySpec.newApiFactory(additionalConfiguration)
            } else {
                // No configuration was given, so the existing defaultFactory is returned and no
                // new factory is built.
                defaultFactory
            }
        }
    }
}
