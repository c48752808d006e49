/*
 * Provides an OolongRuntimeHelper for the two-factor screen, typed by its Message, Model and Props
 * and by the fragment's SavedState, by wrapping the injected presentation.
 */
package com.galrotro.twofactor.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.twofactor.presentation.Message
import com.galrotro.twofactor.presentation.Model
import com.galrotro.twofactor.presentation.Props
import com.galrotro.twofactor.presentation.TwoFactorVerificationPresentation
import com.galrotro.twofactor.view.TwoFactorVerificationFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(
  scope = FeatureScope::class
)
@Module
object TwoFactorVerificationOolongRuntimeHelper_Module {
  @FeatureScope
  @Provides
  public fun provideTwoFactorVerificationOolongRuntimeHelper(
    presentation: TwoFactorVerificationPresentation,
  ): OolongRuntimeHelper<Message, Model, Props, TwoFactorVerificationFragment.SavedState> =
      run {
    OolongRuntimeHelper(presentation)
  }
}
