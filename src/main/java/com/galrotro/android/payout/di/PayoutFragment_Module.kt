/*
 * Registers the payout fragment in a FeatureHostScope set of fragment providers that is qualified
 * by the name FragmentProviderMapQualifier.
 */
package com.galrotro.android.payout.di

import com.galrotro.android.payout.view.PayoutFragment
import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Named

@ContributesTo(com.galrotro.anvil.host.FeatureHostScope::class)
@Module
object PayoutFragment_Module {
  /**
   * The lambdas chain. provideComponent turns the host's PayoutFragment_ComponentProvider into a
   * PayoutFragment_Component, and provideFragment then reads that component's fragment.
   */
  @com.galrotro.anvil.host.FeatureHostScope
  @Provides
  @IntoSet
  @Named(value = "FragmentProviderMapQualifier")
  fun providePayoutFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
      FragmentFeatureProvider.create<PayoutFragment, PayoutFragment_Component, PayoutFragment_ComponentProvider>(
    provideFragment = { it.fragment },
    provideComponent = { it.providePayoutFragment_Component() },
  )
}
