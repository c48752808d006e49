/*
 * Registers the event-tickets fragment with the feature host through a single @Provides method. It
 * adds a FragmentFeatureProvider to a set qualified as FragmentProviderMapQualifier.
 * provideComponent turns an EventTicketsFragment_ComponentProvider into the subcomponent, and
 * provideFragment turns that subcomponent into the fragment, so the lambdas chain in that order.
 */
package com.galrotro.eventtickets.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

@Module
@ContributesTo(FeatureHostScope::class)
public object EventTicketsFragment_Module {
  @Provides
  @IntoSet
  @Named("FragmentProviderMapQualifier")
  @FeatureHostScope
  public fun provideEventTicketsFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> {
    val fragmentProvider: (EventTicketsFragment_Component) -> EventTicketsFragment =
        { it.getFragment() }
    val componentProvider: (EventTicketsFragment_ComponentProvider) -> EventTicketsFragment_Component
        = { it.provideEventTicketsFragment_Component() }
    // The provider's name is the fully qualified class name,
    // com.galrotro.eventtickets.view.EventTicketsFragment.
    val fragmentName: String = EventTicketsFragment::class.qualifiedName!!
    return object : FragmentFeatureProvider<EventTicketsFragment, EventTicketsFragment_Component,
        EventTicketsFragment_ComponentProvider> {
      override val name: String = fragmentName
      override val provideFragment: (EventTicketsFragment_Component) -> EventTicketsFragment =
          fragmentProvider
      override val provideComponent: (EventTicketsFragment_ComponentProvider) -> EventTicketsFragment_Component =
          componentProvider
    }
  }
}
