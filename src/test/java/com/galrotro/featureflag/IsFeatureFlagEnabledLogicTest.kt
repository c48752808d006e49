/*
 * Checks IsFeatureFlagEnabledLogic.Impl over a FeatureFlagRepositoryImpl holding a fixed set of
 * flags: a flag in the set reports its own isEnabled, and an id missing from the set falls back to
 * a default that depends on the id.
 */
package com.galrotro.featureflag

import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.featureflag.data.repository.FeatureFlagRepositoryImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IsFeatureFlagEnabledLogicTest {

    @Test
    fun knownFlagWinsAndUnknownFallsBackToTheIdsNormalState() {
        // Impl is invoked as a function of the flag id. This repository holds ACCOUNT_DELETION off
        // and TAXONOMY_V2 on.
        val isEnabled = IsFeatureFlagEnabledLogic.Impl(
            FeatureFlagRepositoryImpl(
                setOf(
                    FeatureFlag(FeatureFlag.Id.ACCOUNT_DELETION, isEnabled = false),
                    FeatureFlag(FeatureFlag.Id.TAXONOMY_V2, isEnabled = true),
                )
            )
        )

        // The stored false wins even though the same id reads true from an empty repository.
        assertFalse(isEnabled(FeatureFlag.Id.ACCOUNT_DELETION))
        assertTrue(isEnabled(FeatureFlag.Id.TAXONOMY_V2))
        // not in the repository: normally enabled / normally disabled
        assertTrue(IsFeatureFlagEnabledLogic.Impl(FeatureFlagRepositoryImpl(emptySet()))(FeatureFlag.Id.ACCOUNT_DELETION))
        assertFalse(isEnabled(FeatureFlag.Id.EXAMPLE_FEATURE))
    }
}
