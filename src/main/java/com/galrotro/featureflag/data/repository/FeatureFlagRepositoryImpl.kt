/*
 * Keeps the injected set of flags as one state flow per id and answers each lookup by reading that
 * flow's current value.
 */
package com.galrotro.featureflag.data.repository

import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.featureflag.core.repository.FeatureFlagRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class FeatureFlagRepositoryImpl @Inject constructor(
    initialFeatureFlags: Set<@JvmSuppressWildcards FeatureFlag>,
) : FeatureFlagRepository {
    private val flagFlows: Map<FeatureFlag.Id, StateFlow<FeatureFlag>> = initialFeatureFlags
        .associate { featureFlag ->
            featureFlag.id to MutableStateFlow(featureFlag)
        }

    override fun getFeatureFlagById(id: FeatureFlag.Id): FeatureFlag? {
        // An id missing from the injected set gives null, so callers can fall back to a default.
        return flagFlows[id]?.value
    }
}
