/*
 * Supplies IsUserLoggedInLogic to the dependency graph by passing an IsUserLoggedInLogic.Impl to
 * AuthApplicationModule, which returns it as the interface. get() pulls the Impl from its Provider
 * and hands it to the static provide method, which stops a null result from getting into the
 * graph.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.core.logic.IsUserLoggedInLogic
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class AuthApplicationModule_ProvideIsUserLoggedInLogicFactory(
  private val module: AuthApplicationModule,
  private val logic: Provider<IsUserLoggedInLogic.Impl>,
) : Factory<IsUserLoggedInLogic> {
  /**
   * Calls logic.get() on every call, so whether the Impl is shared or new each time depends on
   * that Provider.
   */
  override fun get(): IsUserLoggedInLogic = provideIsUserLoggedInLogic(module, logic.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: AuthApplicationModule,
      logic: Provider<IsUserLoggedInLogic.Impl>,
    ): AuthApplicationModule_ProvideIsUserLoggedInLogicFactory =
        AuthApplicationModule_ProvideIsUserLoggedInLogicFactory(module, logic)

    // Throws a NullPointerException with this message if the module method returns null.
    @JvmStatic
    public fun provideIsUserLoggedInLogic(module: AuthApplicationModule, logic: IsUserLoggedInLogic.Impl): IsUserLoggedInLogic = Preconditions.checkNotNull(module.provideIsUserLoggedInLogic(logic), "Cannot return null from a non-@Nullable @Provides method")
  }
}
