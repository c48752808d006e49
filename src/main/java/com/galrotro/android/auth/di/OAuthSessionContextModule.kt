/*
 * Adds bindings to the application-wide graph that map the auth repository and session logic
 * interfaces to their implementations, and supplies one preferences store for OAuth session
 * context. The store is built once per ApplicationScope and writes to a named preferences file
 * under the app's files. Its reads and writes run on its own IO coroutine scope.
 */
package com.galrotro.android.auth.di

import android.app.Application
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.galrotro.android.auth.core.logic.NewAuthenticationSessionLogic
import com.galrotro.android.auth.core.repository.OAuthSessionContextRepository
import com.galrotro.android.auth.data.repository.OAuthSessionContextDataStore
import com.galrotro.android.auth.data.repository.OAuthSessionContextRepositoryImpl
import com.galrotro.anvil.application.ApplicationScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@ContributesTo(ApplicationScope::class)
@Module
public abstract class OAuthSessionContextModule {

    @Binds
    @Reusable
    public abstract fun bindOAuthSessionContextRepository(repository: OAuthSessionContextRepositoryImpl): OAuthSessionContextRepository

    @Binds
    public abstract fun bindNewAuthenticationSessionLogic(logic: NewAuthenticationSessionLogic.Impl): NewAuthenticationSessionLogic

    companion object {

        /**
         * This name becomes the preferences file name, so no other DataStore may use it, since
         * DataStore allows only one active instance per file.
         */
        private const val OAUTH_SESSION_CONTEXT = "oauth_session_context"

        @Provides
        @ApplicationScope
        fun provideOAuthSessionContextDataStore(
            application: Application,
        ): OAuthSessionContextDataStore {
            return OAuthSessionContextDataStore(
                PreferenceDataStoreFactory.create(
                    corruptionHandler = ReplaceFileCorruptionHandler {
                        // A corrupt file is replaced with empty preferences instead of failing
                        // reads, so any stored session context is lost in that case.
                        emptyPreferences()
                    },
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = {
                        application.preferencesDataStoreFile(OAUTH_SESSION_CONTEXT)
                    },
                )
            )
        }
    }
}
