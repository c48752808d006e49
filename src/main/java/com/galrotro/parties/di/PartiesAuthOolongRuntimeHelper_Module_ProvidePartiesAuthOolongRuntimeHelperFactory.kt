/*
 * Dagger factory that builds the auth runtime helper on demand. get pulls a presentation from the
 * injected Provider, then goes through the static provide method, which calls the module's
 * @Provides function and rejects a null result. The class keeps no instance of its own, so each
 * get call builds a new helper.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.parties.presentation.unclaimed.AuthMessage
import com.galrotro.parties.presentation.unclaimed.AuthModel
import com.galrotro.parties.presentation.unclaimed.AuthProps
import com.galrotro.parties.presentation.unclaimed.PartiesAuthRedirectPresentation
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * auto-generated
 * don't touch this file directly, add `@Arch2OolongRuntimeHelper` in `com.galrotro.parties.di.PartiesAuthRedirectFragmentDagger` to have it created for you
 */
public class PartiesAuthOolongRuntimeHelper_Module_ProvidePartiesAuthOolongRuntimeHelperFactory(
  private val presentation: Provider<PartiesAuthRedirectPresentation>,
) : Factory<OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps, Parcelable>> {
  /**
   * Resolves the presentation on every call, so whether the same presentation comes back each time
   * depends on how that Provider is scoped.
   */
  public override fun `get`(): OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps, Parcelable> =
      providePartiesAuthOolongRuntimeHelper(presentation.get())

  /**
   * Static entry points for the Dagger component.
   */
  public companion object {
    // Only stores the given Provider; no presentation is created until get runs.
    @JvmStatic
    public fun create(presentation: Provider<PartiesAuthRedirectPresentation>):
        PartiesAuthOolongRuntimeHelper_Module_ProvidePartiesAuthOolongRuntimeHelperFactory =
        PartiesAuthOolongRuntimeHelper_Module_ProvidePartiesAuthOolongRuntimeHelperFactory(presentation)

    // Calls straight through to the module object; if it returned null, checkNotNull throws a
    // NullPointerException with the message below instead of passing null into the graph.
    @JvmStatic
    public fun providePartiesAuthOolongRuntimeHelper(presentation: PartiesAuthRedirectPresentation):
        OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps, Parcelable> =
        Preconditions.checkNotNull(PartiesAuthOolongRuntimeHelper_Module.providePartiesAuthOolongRuntimeHelper(presentation),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
