/*
 * Supplies AuthRepository to the graph by taking an AuthRepositoryImpl from its Provider and
 * passing it to AuthApplicationModule.provideAuthRepository. That call may return the module's
 * override instead. The static create and provide methods let callers build the factory or get the
 * value directly.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.core.repository.AuthRepository
import com.galrotro.android.auth.data.repository.AuthRepositoryImpl

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class AuthApplicationModule_ProvideAuthRepositoryFactory(
  private val module: AuthApplicationModule,
  private val repository: Provider<AuthRepositoryImpl>,
) : Factory<AuthRepository> {

  override fun get(): AuthRepository {
    // The Impl is fetched before the module chooses, so it is built even when an override is
    // returned.
    return provideAuthRepository(module, repository.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      module: AuthApplicationModule,
      repository: Provider<AuthRepositoryImpl>,
    ): AuthApplicationModule_ProvideAuthRepositoryFactory {
      return AuthApplicationModule_ProvideAuthRepositoryFactory(module, repository)
    }

    @JvmStatic
    public fun provideAuthRepository(
      module: AuthApplicationModule,
      repository: AuthRepositoryImpl,
    ): AuthRepository {
      // Throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(module.provideAuthRepository(repository),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
