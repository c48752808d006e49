/*
 * Declares Dagger bindings that Anvil contributes to FeatureScope, mapping the interfaces the My
 * Tickets feature injects to their concrete implementations. Each @Binds method aliases an
 * existing injectable type, so no instances are built here. Only the repository binding is scoped;
 * the others create a new instance per injection unless their implementation carries its own
 * scope.
 */
package com.galrotro.mytickets.di

import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews
import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.mytickets.core.logic.InitMyTicketsLogic
import com.galrotro.mytickets.core.logic.ObserveShouldEnableMlbAccountLinkingLogic
import com.galrotro.mytickets.core.repository.MyTicketsRepository
import com.galrotro.mytickets.data.MyTicketsRepositoryLegacyCompat
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesOverviewGuestOperationResultNews
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(FeatureScope::class)
abstract class MyTicketsBindingModule {

    /**
     * The scope makes every consumer in one FeatureScope component share a single
     * MyTicketsRepositoryLegacyCompat, so initMyTickets and observeMyTickets act on the same
     * object.
     */
    @Binds
    @FeatureScope
    abstract fun provideMyTicketsRepository(repository: MyTicketsRepositoryLegacyCompat): MyTicketsRepository

    @Binds
    abstract fun provideInitMyTicketsLogic(logic: InitMyTicketsLogic.Impl): InitMyTicketsLogic

    @Binds
    abstract fun provideShouldEnableMlbAccountLinkingLogic(logic: ObserveShouldEnableMlbAccountLinkingLogic.Impl): ObserveShouldEnableMlbAccountLinkingLogic

    /**
     * Dagger matches generic keys exactly, so each news type needs its own binding from the
     * Application variant to the interface.
     */
    @Binds
    abstract fun providesMlbAccountLinkingNewsObserver(observer: NewsObserver.Application<MlbAccountLinkingNews>): NewsObserver<MlbAccountLinkingNews>

    @Binds
    abstract fun provideDayOfEventNavigationNewsEffectsProvider(effects: NewsEffectsProvider.Application<DayOfEventNavigationNews>): NewsEffectsProvider<DayOfEventNavigationNews>

    @Binds
    abstract fun provideMlbAccountLinkingNewsEffectsProvider(effects: NewsEffectsProvider.Application<MlbAccountLinkingNews>): NewsEffectsProvider<MlbAccountLinkingNews>

    @Binds
    abstract fun providesPartiesGuestOperationResultNewsObserver(observer: NewsObserver.Application<PartiesOverviewGuestOperationResultNews>): NewsObserver<PartiesOverviewGuestOperationResultNews>
}
