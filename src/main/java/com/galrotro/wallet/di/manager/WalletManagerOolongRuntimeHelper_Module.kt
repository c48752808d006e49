/*
 * Contributes a Dagger module to FeatureScope through Anvil. The module builds the runtime helper
 * from the wallet manager presentation, and its scope annotation keeps one helper per FeatureScope
 * component.
 */
package com.galrotro.wallet.di.manager

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.wallet.presentation.WalletManagerPresentation
import com.galrotro.wallet.view.manager.WalletManagerOolongRuntimeHelper
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(scope = FeatureScope::class)
public object WalletManagerOolongRuntimeHelper_Module {
  @Provides
  @FeatureScope
  public fun provideWalletManagerOolongRuntimeHelper(presentation: WalletManagerPresentation):
      WalletManagerOolongRuntimeHelper = WalletManagerOolongRuntimeHelper(presentation)
}
