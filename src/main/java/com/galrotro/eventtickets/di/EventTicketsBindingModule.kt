/*
 * Narrows application-level news observers and an MLB account-linking effects provider to their
 * plain NewsObserver and NewsEffectsProvider types for the feature graph. Each method returns its
 * argument unchanged, so code asking for the base type gets the instance that the Application
 * binding resolves to.
 */
package com.galrotro.eventtickets.di

import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesCreationResultNews
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

/**
 * Anvil contributes these bindings to components merged for FeatureScope.
 */
@ContributesTo(FeatureScope::class)
@Module
class EventTicketsBindingModule {
    /**
     * Unscoped: each request calls this again, but it just hands back whatever the Application
     * binding supplies.
     */
    @Provides
    fun providesPartiesCreationNewsObserver(
        observer: NewsObserver.Application<PartiesCreationResultNews>,
    ): NewsObserver<PartiesCreationResultNews> = observer

    @Provides
    fun providesPartiesOverviewNewsObserver(
        observer: NewsObserver.Application<PartiesOverviewHostOperationResultNews>,
    ): NewsObserver<PartiesOverviewHostOperationResultNews> = observer

    /**
     * MLB account-linking news gets both an effects provider here and an observer below; the two
     * bindings are independent.
     */
    @Provides
    fun providesMlbAccountLinkingNewsEffectsProvider(
        effects: NewsEffectsProvider.Application<MlbAccountLinkingNews>,
    ): NewsEffectsProvider<MlbAccountLinkingNews> = effects

    @Provides
    fun providesMlbAccountLinkingNewsObserver(
        observer: NewsObserver.Application<MlbAccountLinkingNews>,
    ): NewsObserver<MlbAccountLinkingNews> = observer
}
