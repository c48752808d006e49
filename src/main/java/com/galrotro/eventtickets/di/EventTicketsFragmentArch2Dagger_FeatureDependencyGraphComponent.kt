package com.galrotro.eventtickets.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.mytickets.di.MyTicketsBindingModule
import com.galrotro.parties.di.PartiesBindingModule
import com.squareup.anvil.annotations.MergeSubcomponent

/**
 * The fragment's dependency graph, derived from its `@Arch2FragmentDagger` interface
 * [EventTicketsFragmentArch2Dagger]. Anvil fills this FeatureScope subcomponent with what is contributed to FeatureScope;
 * another feature's module that binds the same types stays out, as it stands outside this feature's build;
 * the host hands it out through [EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent_ProviderComponent].
 */
@FeatureScope
@MergeSubcomponent(FeatureScope::class, exclude = [PartiesBindingModule::class, MyTicketsBindingModule::class])
public interface EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent : FeatureDependencyGraph<EventTicketsFragment.Dependencies> {
  override val dependencies: EventTicketsFragment.Dependencies
}
