/*
 * Contributes one fragment provider for MyTicketsFragment to the feature host's named set of
 * fragment providers, keyed by the fragment's qualified class name. The host gets a component from
 * the component provider first and then reads the fragment from that component, so the component
 * has to exist before the fragment does.
 */
package com.galrotro.mytickets.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.mytickets.view.MyTicketsFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

@ContributesTo(FeatureHostScope::class)
@Module
public object MyTicketsFragment_Module {
  @FeatureHostScope
  @Provides
  @IntoSet
  @Named("FragmentProviderMapQualifier")
  public fun provideMyTicketsFragmentFragmentProvider() : FragmentFeatureProvider<*, *, *> {
    // The !! throws if Kotlin has no qualified name for the class, as with local or anonymous
    // classes.
    val qualifiedName = MyTicketsFragment::class.qualifiedName!!
    return object :
        FragmentFeatureProvider<MyTicketsFragment, MyTicketsFragment_Component, MyTicketsFragment_ComponentProvider> {
      override val name: String = qualifiedName
      override val provideFragment: (MyTicketsFragment_Component) -> MyTicketsFragment =
          { component -> component.fragment }
      override val provideComponent: (MyTicketsFragment_ComponentProvider) -> MyTicketsFragment_Component =
          { provider -> provider.provideMyTicketsFragment_Component() }
    }
  }
}
