/*
 * Wraps the module's helper provides method as a Dagger Factory. The instance keeps a Provider for
 * the presentation, and get resolves it and hands the presentation to the static provide method.
 * That method calls the module and throws if the result is null.
 */
package com.galrotro.wallet.di.manager

import com.galrotro.wallet.presentation.WalletManagerPresentation
import com.galrotro.wallet.view.manager.WalletManagerOolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class WalletManagerOolongRuntimeHelper_Module_ProvideWalletManagerOolongRuntimeHelperFactory(
  private val presentation: Provider<WalletManagerPresentation>,
) : Factory<WalletManagerOolongRuntimeHelper> {
  /**
   * The presentation is fetched from its Provider on every call, so it is resolved only when a
   * helper is requested, not when the factory is built.
   */
  override public fun get(): WalletManagerOolongRuntimeHelper =
      provideWalletManagerOolongRuntimeHelper(presentation.get())

  public companion object {
    @JvmStatic
    public fun create(presentation: Provider<WalletManagerPresentation>):
        WalletManagerOolongRuntimeHelper_Module_ProvideWalletManagerOolongRuntimeHelperFactory =
        WalletManagerOolongRuntimeHelper_Module_ProvideWalletManagerOolongRuntimeHelperFactory(presentation)

    @JvmStatic
    public fun provideWalletManagerOolongRuntimeHelper(presentation: WalletManagerPresentation):
        WalletManagerOolongRuntimeHelper =
        Preconditions.checkNotNull(
            WalletManagerOolongRuntimeHelper_Module.provideWalletManagerOolongRuntimeHelper(presentation),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
