/*
 * Provides OAuthActivityIntentProvider by calling
 * AuthApplicationModule.providesOAuthActivityIntentProvider. The module method takes no arguments,
 * so this factory holds only the module and has no Providers to resolve.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.view.OAuthActivityIntentProvider
import dagger.internal.Factory
import dagger.internal.Preconditions

public class AuthApplicationModule_ProvidesOAuthActivityIntentProviderFactory(
  private val module: AuthApplicationModule,
) : Factory<OAuthActivityIntentProvider> {
  /**
   * Goes to the module on every call, so repeated get() calls return whatever the module method
   * returns each time.
   */
  override fun get(): OAuthActivityIntentProvider = providesOAuthActivityIntentProvider(module)

  public companion object {
    @JvmStatic
    public fun create(module: AuthApplicationModule):
        AuthApplicationModule_ProvidesOAuthActivityIntentProviderFactory =
        AuthApplicationModule_ProvidesOAuthActivityIntentProviderFactory(module)

    // Fails with a NullPointerException if the module method returns null.
    @JvmStatic
    public fun providesOAuthActivityIntentProvider(module: AuthApplicationModule):
        OAuthActivityIntentProvider = Preconditions.checkNotNull(module.providesOAuthActivityIntentProvider(), "Cannot return null from a non-@Nullable @Provides method")
  }
}
