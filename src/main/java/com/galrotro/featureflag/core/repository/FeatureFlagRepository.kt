/*
 * Contract for looking up a feature flag by id, giving null when none exists.
 */
package com.galrotro.featureflag.core.repository

import com.galrotro.domain.common.constraint.FeatureFlag

interface FeatureFlagRepository {
    fun getFeatureFlagById(id: FeatureFlag.Id): FeatureFlag?
}
