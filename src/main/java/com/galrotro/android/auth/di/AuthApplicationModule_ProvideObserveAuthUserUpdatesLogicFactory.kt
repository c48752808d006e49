/*
 * Supplies ObserveAuthUserLogic to the dependency graph by passing an ObserveAuthUserLogic.Impl to
 * AuthApplicationModule.provideObserveAuthUserUpdatesLogic. get() takes the Impl from its
 * Provider, and the static provide method calls the module and checks that the result is not null.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class AuthApplicationModule_ProvideObserveAuthUserUpdatesLogicFactory(
  private val module: AuthApplicationModule,
  private val logic: Provider<ObserveAuthUserLogic.Impl>,
) : Factory<ObserveAuthUserLogic> {
  /**
   * The Impl is requested from its Provider on every call, and this factory keeps no instance
   * between calls.
   */
  override fun get(): ObserveAuthUserLogic = provideObserveAuthUserUpdatesLogic(module, logic.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: AuthApplicationModule,
      logic: Provider<ObserveAuthUserLogic.Impl>,
    ): AuthApplicationModule_ProvideObserveAuthUserUpdatesLogicFactory =
        AuthApplicationModule_ProvideObserveAuthUserUpdatesLogicFactory(module, logic)

    // A null from the module fails here with a NullPointerException carrying this message.
    @JvmStatic
    public fun provideObserveAuthUserUpdatesLogic(module: AuthApplicationModule, logic: ObserveAuthUserLogic.Impl): ObserveAuthUserLogic = Preconditions.checkNotNull(module.provideObserveAuthUserUpdatesLogic(logic), "Cannot return null from a non-@Nullable @Provides method")
  }
}
