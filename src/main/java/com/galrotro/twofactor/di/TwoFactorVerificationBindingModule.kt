/*
 * Tells Dagger which implementation stands behind each two-factor interface. The module is
 * contributed to FeatureScope, so its bindings resolve inside feature-scoped components such as
 * the fragment subcomponent.
 */
package com.galrotro.twofactor.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.news.view.NewsObserver
import com.galrotro.twofactor.core.logic.ExchangeTwoFactorVerificationCodeLogic
import com.galrotro.twofactor.core.logic.RequestTwoFactorVerificationCodeLogic
import com.galrotro.twofactor.core.repository.TwoFactorVerificationRepository
import com.galrotro.twofactor.data.repository.TwoFactorVerificationRepositoryImpl
import com.galrotro.twofactor.presentation.TwoFactorVerificationNews
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@ContributesTo(scope = FeatureScope::class)
@Module
abstract class TwoFactorVerificationBindingModule {

    /**
     * Because this binding is scoped, one Impl instance is shared for the life of the feature
     * component, not created at each injection.
     */
    @FeatureScope
    @Binds
    abstract fun bindExchangeTwoFactorVerificationCodeLogic(
        logic: ExchangeTwoFactorVerificationCodeLogic.Impl
    ): ExchangeTwoFactorVerificationCodeLogic

    @FeatureScope
    @Binds
    abstract fun bindRequestFactorVerificationCodeLogic(
        logic: RequestTwoFactorVerificationCodeLogic.Impl
    ): RequestTwoFactorVerificationCodeLogic

    @FeatureScope
    @Binds
    abstract fun bindTwoFactorVerificationRepository(
        repository: TwoFactorVerificationRepositoryImpl
    ): TwoFactorVerificationRepository

    /**
     * This alias adds no scope of its own, unlike the bindings above. The name says "provides",
     * but it only binds the Feature observer to the general NewsObserver type.
     */
    @Binds
    abstract fun providesTwoFactorVerificationNewsObserver(
        observer: NewsObserver.Feature<TwoFactorVerificationNews>
    ): NewsObserver<TwoFactorVerificationNews>
}
