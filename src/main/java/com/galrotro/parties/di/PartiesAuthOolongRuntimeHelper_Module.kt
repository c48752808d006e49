/*
 * Supplies the Dagger binding that wraps the auth redirect presentation in an OolongRuntimeHelper
 * typed over its message, model and props, with Parcelable as the fourth type argument. Anvil
 * merges this module into each component built for FeatureScope.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.parties.presentation.unclaimed.AuthMessage
import com.galrotro.parties.presentation.unclaimed.AuthModel
import com.galrotro.parties.presentation.unclaimed.AuthProps
import com.galrotro.parties.presentation.unclaimed.PartiesAuthRedirectPresentation
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

/**
 * auto-generated
 * don't touch this file directly, add `@Arch2OolongRuntimeHelper` in `com.galrotro.parties.di.PartiesAuthRedirectFragmentDagger` to have it created for you
 */
@ContributesTo(FeatureScope::class)
@Module
public object PartiesAuthOolongRuntimeHelper_Module {
  /**
   * Scoped to FeatureScope, so each feature component builds one helper around the presentation it
   * gets and hands that same instance to every consumer inside that component.
   */
  @FeatureScope
  @Provides
  public fun providePartiesAuthOolongRuntimeHelper(presentation: PartiesAuthRedirectPresentation):
      OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps, Parcelable> =
      OolongRuntimeHelper(presentation)
}
