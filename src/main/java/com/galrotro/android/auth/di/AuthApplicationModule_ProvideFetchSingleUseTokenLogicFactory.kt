/*
 * Supplies FetchSingleUseTokenLogic to the graph. It takes a FetchSingleUseTokenLogic.Impl from
 * its Provider and passes it through AuthApplicationModule.provideFetchSingleUseTokenLogic, which
 * returns it unchanged. The static create builds the factory, and the static provide method can be
 * called directly with an existing Impl.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.core.logic.FetchSingleUseTokenLogic

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class AuthApplicationModule_ProvideFetchSingleUseTokenLogicFactory(
  private val module: AuthApplicationModule,
  private val logic: Provider<FetchSingleUseTokenLogic.Impl>,
) : Factory<FetchSingleUseTokenLogic> {

  override fun get(): FetchSingleUseTokenLogic {
    // Reads the provider on every call, so each get may yield a new Impl unless that provider is
    // scoped.
    return provideFetchSingleUseTokenLogic(module, logic.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      module: AuthApplicationModule,
      logic: Provider<FetchSingleUseTokenLogic.Impl>,
    ): AuthApplicationModule_ProvideFetchSingleUseTokenLogicFactory {
      return AuthApplicationModule_ProvideFetchSingleUseTokenLogicFactory(module, logic)
    }

    @JvmStatic
    public fun provideFetchSingleUseTokenLogic(
      module: AuthApplicationModule,
      logic: FetchSingleUseTokenLogic.Impl,
    ): FetchSingleUseTokenLogic {
      // Throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(module.provideFetchSingleUseTokenLogic(logic),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
