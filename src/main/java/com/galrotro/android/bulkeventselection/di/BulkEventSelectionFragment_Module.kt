/*
 * Registers the fragment with the host by adding a FragmentFeatureProvider to a named set. The
 * provider is built from two lambdas: one gets the feature component from
 * BulkEventSelectionFragment_ComponentProvider, and the other takes the fragment out of that
 * component.
 */
package com.galrotro.android.bulkeventselection.di

import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment
import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

/**
 * Adds the Fragment's FragmentFeatureProvider to the host's set of fragment providers.
 */
@ContributesTo(FeatureHostScope::class)
@Module
public object BulkEventSelectionFragment_Module {
  /**
   * The Named qualifier must match the one on the host's injected set; with any other value, this
   * entry would land in a different set.
   */
  @FeatureHostScope
  @Provides
  @IntoSet
  @Named("FragmentProviderMapQualifier")
  public fun provideBulkEventSelectionFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
      FragmentFeatureProvider.create(
      provideFragment = { component: BulkEventSelectionFragment_Component -> component.fragment },
      provideComponent = { provider: BulkEventSelectionFragment_ComponentProvider ->
        provider.provideBulkEventSelectionFragment_Component()
      },
    )
}
