/*
 * Supplies the OAuth session context store to the dependency graph by handing off to the module's
 * companion provider. Each get call resolves the Application from its Provider and builds a new
 * store, and this class keeps no cached instance.
 */
package com.galrotro.android.auth.di

import android.app.Application
import com.galrotro.android.auth.data.repository.OAuthSessionContextDataStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class OAuthSessionContextModule_Companion_ProvideOAuthSessionContextDataStoreFactory(
  private val application: Provider<Application>,
) : Factory<OAuthSessionContextDataStore> {

  override fun get(): OAuthSessionContextDataStore {
    return provideOAuthSessionContextDataStore(application.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      application: Provider<Application>,
    ): OAuthSessionContextModule_Companion_ProvideOAuthSessionContextDataStoreFactory {
      return OAuthSessionContextModule_Companion_ProvideOAuthSessionContextDataStoreFactory(application)
    }

    @JvmStatic
    public fun provideOAuthSessionContextDataStore(
      application: Application,
    ): OAuthSessionContextDataStore {
      // If the provider returns null, this throws with the message below instead of passing the
      // null on.
      return Preconditions.checkNotNull(
        OAuthSessionContextModule.Companion.provideOAuthSessionContextDataStore(application),
        "Cannot return null from a non-@Nullable @Provides method"
      )
    }
  }
}
