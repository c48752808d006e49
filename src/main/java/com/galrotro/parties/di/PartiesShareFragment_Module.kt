/*
 * Registers the share fragment with the host scope by adding one entry to the set named
 * FragmentProviderMapQualifier. The entry holds the fragment's qualified class name, a way to get
 * its subcomponent from the host, and a way to get the fragment from that subcomponent.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.parties.view.PartiesShareFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

@ContributesTo(scope = FeatureHostScope::class)
@Module
internal object PartiesShareFragment_Module {
  @Provides
  @IntoSet
  @FeatureHostScope
  @Named(value = "FragmentProviderMapQualifier")
  fun providePartiesShareFragmentFragmentProvider():
      FragmentFeatureProvider<*, *, *> = object : FragmentFeatureProvider<PartiesShareFragment, PartiesShareFragment_Component, PartiesShareFragment_ComponentProvider> {
    // A named class always has a qualified name, so this !! cannot throw here.
    public override val name: String = PartiesShareFragment::class.qualifiedName!!

    public override
        val provideFragment: (PartiesShareFragment_Component)->PartiesShareFragment = {
        it.fragment
    }

    public override
        val provideComponent: (PartiesShareFragment_ComponentProvider)->PartiesShareFragment_Component = {
        it.providePartiesShareFragment_Component()
    }
  }
}
