package com.galrotro.android.bulkticketsale.di

import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment
import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.ticketsale.di.TicketSaleModule
import com.squareup.anvil.annotations.MergeSubcomponent

/**
 * The fragment's dependency graph, derived from its `@Arch2FragmentDagger` interface
 * [BulkTicketSaleFragmentDagger]. Anvil fills this FeatureScope subcomponent with what is contributed to FeatureScope;
 * another feature's module that binds the same types stays out, as it stands outside this feature's build;
 * the host hands it out through [BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent].
 */
@FeatureScope
@MergeSubcomponent(FeatureScope::class, exclude = [TicketSaleModule::class])
public interface BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent : FeatureDependencyGraph<BulkTicketSaleFragment.Dependencies> {
  override val dependencies: BulkTicketSaleFragment.Dependencies
}
