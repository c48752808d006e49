/*
 * Adds the parties overview fragment to a host-scoped set of FragmentFeatureProvider entries,
 * qualified as FragmentProviderMapQualifier. Each entry holds a name and two lambdas.
 * provideComponent turns the host's component provider into a PartiesOverviewFragment_Component,
 * and provideFragment turns that component into the fragment, so a caller runs them in that order.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.parties.view.PartiesOverviewFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

@Module
@ContributesTo(scope = FeatureHostScope::class)
public object PartiesOverviewFragment_Module {
  @Provides
  @FeatureHostScope
  @IntoSet
  @Named("FragmentProviderMapQualifier")
  public fun providePartiesOverviewFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
      object : FragmentFeatureProvider<PartiesOverviewFragment, PartiesOverviewFragment_Component,
      PartiesOverviewFragment_ComponentProvider> {
    // The name is the fully qualified class name; qualifiedName is null only for local or
    // anonymous classes, and PartiesOverviewFragment is neither, so !! holds.
    override val name: String = PartiesOverviewFragment::class.qualifiedName!!

    override val provideFragment: PartiesOverviewFragment_Component.() -> PartiesOverviewFragment =
      {
      getFragment()
    }

    // Every call creates a new PartiesOverviewFragment_Component, so each fragment gets its own
    // FeatureScope bindings.
    override
        val provideComponent: PartiesOverviewFragment_ComponentProvider.() ->
        PartiesOverviewFragment_Component = {
      providePartiesOverviewFragment_Component()
    }
  }
}
