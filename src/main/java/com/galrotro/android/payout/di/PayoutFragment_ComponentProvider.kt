/*
 * Adds to FeatureHostScope a way to obtain the payout FeatureScope subcomponent, which
 * PayoutFragment_Module's provideComponent lambda calls.
 */
package com.galrotro.android.payout.di

import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(com.galrotro.anvil.host.FeatureHostScope::class)
interface PayoutFragment_ComponentProvider {
  fun providePayoutFragment_Component(): PayoutFragment_Component
}
