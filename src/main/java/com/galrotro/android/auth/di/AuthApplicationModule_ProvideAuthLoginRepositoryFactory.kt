/*
 * Supplies AuthLoginRepository to the graph. It takes an AuthLoginRepositoryImpl from its Provider
 * and passes it through AuthApplicationModule.provideAuthLoginRepository. The static create builds
 * the factory from a module and provider, and the static provide method can be called directly
 * with an implementation already in hand.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.core.repository.AuthLoginRepository
import com.galrotro.android.auth.data.repository.AuthLoginRepositoryImpl

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class AuthApplicationModule_ProvideAuthLoginRepositoryFactory(
  private val module: AuthApplicationModule,
  private val repository: Provider<AuthLoginRepositoryImpl>,
) : Factory<AuthLoginRepository> {

  override fun get(): AuthLoginRepository {
    // repository.get() runs on each call, so the provider's scoping decides whether a new Impl is
    // made each time.
    return provideAuthLoginRepository(module, repository.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      module: AuthApplicationModule,
      repository: Provider<AuthLoginRepositoryImpl>,
    ): AuthApplicationModule_ProvideAuthLoginRepositoryFactory {
      return AuthApplicationModule_ProvideAuthLoginRepositoryFactory(module, repository)
    }

    @JvmStatic
    public fun provideAuthLoginRepository(
      module: AuthApplicationModule,
      repository: AuthLoginRepositoryImpl,
    ): AuthLoginRepository {
      // Throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(module.provideAuthLoginRepository(repository),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
