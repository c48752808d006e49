/*
 * Adds AuthUserEffects.Impl to FeatureScope as the binding for AuthUserEffects.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.presentation.effect.AuthUserEffects
import com.galrotro.anvil.feature.FeatureScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(FeatureScope::class)
public abstract class AuthFeatureBindingModule {

  /**
   * No scope annotation is on this binding, so requests for AuthUserEffects get the Impl as its
   * own binding supplies it.
   */
  @Binds
  public abstract fun bindAuthEffects(effects: AuthUserEffects.Impl): AuthUserEffects
}
