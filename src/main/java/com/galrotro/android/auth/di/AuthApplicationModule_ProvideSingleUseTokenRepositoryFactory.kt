/*
 * Exposes SingleUseTokenRepositoryImpl as the SingleUseTokenRepository interface.
 * AuthApplicationModule does the conversion, and this factory feeds it the concrete repository.
 * get() resolves the Impl and passes it to the static method, so code that bypasses the factory
 * can call that method directly with an instance it already holds.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.core.repository.SingleUseTokenRepository
import com.galrotro.android.auth.data.repository.SingleUseTokenRepositoryImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class AuthApplicationModule_ProvideSingleUseTokenRepositoryFactory(
  private val module: AuthApplicationModule,
  private val repository: Provider<SingleUseTokenRepositoryImpl>,
) : Factory<SingleUseTokenRepository> {
  /**
   * Resolves a new SingleUseTokenRepositoryImpl from its Provider each time. Any sharing depends
   * on that Provider's scope.
   */
  override fun get(): SingleUseTokenRepository =
      provideSingleUseTokenRepository(module, repository.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: AuthApplicationModule,
      repository: Provider<SingleUseTokenRepositoryImpl>,
    ): AuthApplicationModule_ProvideSingleUseTokenRepositoryFactory =
        AuthApplicationModule_ProvideSingleUseTokenRepositoryFactory(module, repository)

    // If the module returns null, a NullPointerException with the fixed message is thrown instead
    // of a null repository being returned.
    @JvmStatic
    public fun provideSingleUseTokenRepository(module: AuthApplicationModule, repository: SingleUseTokenRepositoryImpl): SingleUseTokenRepository = Preconditions.checkNotNull(module.provideSingleUseTokenRepository(repository), "Cannot return null from a non-@Nullable @Provides method")
  }
}
