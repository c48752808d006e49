/*
 * Puts a method that returns the feature dependency graph component onto host-scoped components.
 * The graph provider module casts its FeatureComponentProvider to this interface to call that
 * method.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(FeatureHostScope::class)
public interface BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
    public fun
        provideBulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent():
        BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent
}
