/*
 * Wraps the runtime-helper provider method in a Dagger Factory. Each get() resolves
 * AuthPresentation from its Provider and passes it to the module method, then null-checks the
 * result.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.presentation.AuthMessage
import com.galrotro.android.auth.presentation.AuthModel
import com.galrotro.android.auth.presentation.AuthPresentation
import com.galrotro.android.auth.presentation.AuthProps
import com.galrotro.android.auth.view.AuthFragment
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Keeps a Provider so AuthPresentation is resolved only when a helper is actually requested.
 */
public class AuthOolongRuntimeHelper_Module_ProvideAuthOolongRuntimeHelperFactory(
  private val presentation: Provider<AuthPresentation>,
) : Factory<OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps, AuthFragment.AuthSavedInstance>> {
  /**
   * Makes a new helper on every call, with no caching here. The single instance per subcomponent
   * depends on the FeatureScope applied to the binding.
   */
  public override fun `get`(): OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps,
      AuthFragment.AuthSavedInstance> = provideAuthOolongRuntimeHelper(presentation.get())

  public companion object {
    // Only wraps the given Provider; nothing is resolved until get().
    @JvmStatic
    public fun create(presentation: Provider<AuthPresentation>):
        AuthOolongRuntimeHelper_Module_ProvideAuthOolongRuntimeHelperFactory =
        AuthOolongRuntimeHelper_Module_ProvideAuthOolongRuntimeHelperFactory(presentation)

    // Calls the module object directly and throws NullPointerException with this message if it
    // returns null.
    @JvmStatic
    public fun provideAuthOolongRuntimeHelper(presentation: AuthPresentation):
        OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps, AuthFragment.AuthSavedInstance> =
        Preconditions.checkNotNull(AuthOolongRuntimeHelper_Module.provideAuthOolongRuntimeHelper(presentation),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
