package com.galrotro.ticketsale.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.ticketsale.view.TicketSaleFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

@Module
@ContributesTo(FeatureHostScope::class)
object TicketSaleFragment_Module {
  /**
   * Added to a named set, so other fragment providers share the same qualifier and the host looks
   * them up by name.
   */
  @Provides
  @IntoSet
  @FeatureHostScope
  @Named("FragmentProviderMapQualifier")
  fun provideTicketSaleFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> {
    // The qualified name is the lookup key (create names the provider after the fragment class);
    // renaming or moving TicketSaleFragment changes it.
    return FragmentFeatureProvider.create<TicketSaleFragment, TicketSaleFragment_Component,
        TicketSaleFragment_ComponentProvider>(
      provideFragment = TicketSaleFragment_Component::fragment,
      provideComponent =
          TicketSaleFragment_ComponentProvider::provideTicketSaleFragment_Component,
    )
  }
}
