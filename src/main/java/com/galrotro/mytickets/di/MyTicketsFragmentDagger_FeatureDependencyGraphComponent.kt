package com.galrotro.mytickets.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.eventtickets.di.EventTicketsBindingModule
import com.galrotro.mytickets.view.MyTicketsFragment
import com.galrotro.parties.di.PartiesBindingModule
import com.squareup.anvil.annotations.MergeSubcomponent

/**
 * The fragment's dependency graph, derived from its `@Arch2FragmentDagger` interface
 * [MyTicketsFragmentDagger]. Anvil fills this FeatureScope subcomponent with what is contributed to FeatureScope;
 * another feature's module that binds the same types stays out, as it stands outside this feature's build;
 * the host hands it out through [MyTicketsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent].
 */
@FeatureScope
@MergeSubcomponent(FeatureScope::class, exclude = [PartiesBindingModule::class, EventTicketsBindingModule::class])
public interface MyTicketsFragmentDagger_FeatureDependencyGraphComponent : FeatureDependencyGraph<MyTicketsFragment.Dependencies> {
  override val dependencies: MyTicketsFragment.Dependencies
}
