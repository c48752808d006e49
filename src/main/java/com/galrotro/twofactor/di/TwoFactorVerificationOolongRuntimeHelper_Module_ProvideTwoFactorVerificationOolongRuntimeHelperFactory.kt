/*
 * Creates the runtime helper through the Factory interface from a Provider of the presentation.
 * get first resolves a presentation from the provider and passes it to the static helper. That
 * helper calls the module object's function and throws NullPointerException if it returns null.
 * Only the provider is kept, so each get call resolves a presentation and constructs a new helper.
 */
package com.galrotro.twofactor.di

import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.twofactor.presentation.Message
import com.galrotro.twofactor.presentation.Model
import com.galrotro.twofactor.presentation.Props
import com.galrotro.twofactor.presentation.TwoFactorVerificationPresentation
import com.galrotro.twofactor.view.TwoFactorVerificationFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holding a Provider defers resolving the presentation until get runs, so the presentation need
 * not exist when this factory is created.
 */
public class TwoFactorVerificationOolongRuntimeHelper_Module_ProvideTwoFactorVerificationOolongRuntimeHelperFactory(
  private val presentation: Provider<TwoFactorVerificationPresentation>,
) : Factory<OolongRuntimeHelper<Message, Model, Props, TwoFactorVerificationFragment.SavedState>> {
  override fun get():
      OolongRuntimeHelper<Message, Model, Props, TwoFactorVerificationFragment.SavedState> = provideTwoFactorVerificationOolongRuntimeHelper(presentation.get())

  public companion object {
    // create only wraps the given provider and does not call it.
    @JvmStatic
    public fun create(presentation: Provider<TwoFactorVerificationPresentation>):
        TwoFactorVerificationOolongRuntimeHelper_Module_ProvideTwoFactorVerificationOolongRuntimeHelperFactory
        = TwoFactorVerificationOolongRuntimeHelper_Module_ProvideTwoFactorVerificationOolongRuntimeHelperFactory(presentation)

    // Can be called without a factory instance when a presentation is already at hand, with the
    // same null check as get.
    @JvmStatic
    public fun provideTwoFactorVerificationOolongRuntimeHelper(
        presentation: TwoFactorVerificationPresentation
    ): OolongRuntimeHelper<Message, Model, Props, TwoFactorVerificationFragment.SavedState> =
        Preconditions.checkNotNull(TwoFactorVerificationOolongRuntimeHelper_Module.provideTwoFactorVerificationOolongRuntimeHelper(presentation),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
