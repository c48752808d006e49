/*
 * Dagger module contributed to the application scope through Anvil that binds the auth logic and
 * repository interfaces to their implementations. It is built with an OAuthActivityIntentProvider
 * and an optional AuthRepository override, and its provider methods hand these back to the graph.
 * Most providers just return the injected Impl under its interface type. The AuthApi is created
 * from the networking factory.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.core.logic.FetchSingleUseTokenLogic
import com.galrotro.android.auth.core.logic.IsUserLoggedInLogic
import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.android.auth.core.repository.AuthLoginRepository
import com.galrotro.android.auth.core.repository.AuthRepository
import com.galrotro.android.auth.core.repository.SingleUseTokenRepository
import com.galrotro.android.auth.data.api.AuthApi
import com.galrotro.android.auth.data.repository.AuthLoginRepositoryImpl
import com.galrotro.android.auth.data.repository.AuthRepositoryImpl
import com.galrotro.android.auth.data.repository.SingleUseTokenRepositoryImpl
import com.galrotro.android.auth.view.OAuthActivityIntentProvider
import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.ConfiguredApiFactory
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

/**
 * Not every constructor parameter has a default, so Dagger cannot create this module itself. An
 * instance must be supplied when the component is built.
 */
@ContributesTo(scope = ApplicationScope::class)
@Module
public class AuthApplicationModule(
    private val oAuthActivityIntentProvider: OAuthActivityIntentProvider,

    /**
     * Used to override the default [AuthRepository] with your own implementation.
     */
    private val overrideAuthRepository: AuthRepository? = null,
) {

    @Provides
    public fun provideObserveAuthUserUpdatesLogic(logic: ObserveAuthUserLogic.Impl): ObserveAuthUserLogic {
        return logic
    }

    @Provides
    public fun provideIsUserLoggedInLogic(logic: IsUserLoggedInLogic.Impl): IsUserLoggedInLogic {
        return logic
    }

    @Provides
    public fun provideFetchSingleUseTokenLogic(logic: FetchSingleUseTokenLogic.Impl): FetchSingleUseTokenLogic {
        return logic
    }

    @Provides
    public fun provideAuthRepository(
        repository: AuthRepositoryImpl
    ): AuthRepository {
        // A non-null override wins; otherwise the injected AuthRepositoryImpl is returned. The
        // Impl is still resolved as a parameter even when the override is used.
        return overrideAuthRepository ?: repository
    }

    @Provides
    public fun provideAuthLoginRepository(
        repository: AuthLoginRepositoryImpl
    ): AuthLoginRepository {
        return repository
    }

    @Provides
    public fun provideSingleUseTokenRepository(
        repository: SingleUseTokenRepositoryImpl
    ): SingleUseTokenRepository {
        return repository
    }

    @Provides
    public fun providesOAuthActivityIntentProvider(): OAuthActivityIntentProvider {
        // Returns the constructor's instance on every request.
        return oAuthActivityIntentProvider
    }

    @Provides
    public fun providesAuthenticationApi(factory: SgApiFactory.Essential): AuthApi {
        // Requires the bound SgApiFactory.Essential to be a ConfiguredApiFactory, otherwise the
        // cast throws ClassCastException. The AuthApi is then created by that factory's
        // defaultFactory.
        return (factory as ConfiguredApiFactory).defaultFactory.create(AuthApi::class.java)
    }
}
