/*
 * Lets the host-scoped component hand out the feature dependency graph component. The
 * graph-provider module casts FeatureComponentProvider to this interface to reach it.
 */
package com.galrotro.twofactor.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = FeatureHostScope::class)
interface TwoFactorVerificationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
    fun provideTwoFactorVerificationFragmentDagger_FeatureDependencyGraphComponent(): TwoFactorVerificationFragmentDagger_FeatureDependencyGraphComponent
}
