/*
 * Tells whether a feature flag is on. A flag stored in the repository decides it, and an id with
 * no stored flag uses its own isNormallyEnabled default.
 */
package com.galrotro.featureflag.core.logic

import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.featureflag.core.repository.FeatureFlagRepository

import javax.inject.Inject

interface IsFeatureFlagEnabledLogic {
    operator fun invoke(id: FeatureFlag.Id): Boolean

    class Impl @Inject constructor(
        private val repository: FeatureFlagRepository,
    ) : IsFeatureFlagEnabledLogic {
        override fun invoke(id: FeatureFlag.Id): Boolean {
            val featureFlag = repository.getFeatureFlagById(id)
            // For example, an unknown id whose isNormallyEnabled is true returns true.
            return featureFlag?.isEnabled ?: id.isNormallyEnabled
        }
    }
}
