package com.galrotro.ticketsale.di

import com.galrotro.android.bulkticketsale.di.BulkTicketSaleModule
import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.ticketsale.view.TicketSaleFragment
import com.squareup.anvil.annotations.MergeSubcomponent

/**
 * The fragment's dependency graph, derived from its `@Arch2FragmentDagger` interface
 * [TicketSaleFragmentDagger]. Anvil fills this FeatureScope subcomponent with what is contributed to FeatureScope;
 * another feature's module that binds the same types stays out, as it stands outside this feature's build;
 * the host hands it out through [TicketSaleFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent].
 */
@FeatureScope
@MergeSubcomponent(FeatureScope::class, exclude = [BulkTicketSaleModule::class])
public interface TicketSaleFragmentDagger_FeatureDependencyGraphComponent : FeatureDependencyGraph<TicketSaleFragment.Dependencies> {
  override val dependencies: TicketSaleFragment.Dependencies
}
