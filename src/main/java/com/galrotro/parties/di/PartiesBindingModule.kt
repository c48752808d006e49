/*
 * Binds the parties feature's interfaces to their implementation classes, so consumers inject the
 * interface and Dagger supplies the Impl or Application variant. Both repositories and every news
 * effects provider are scoped to FeatureScope, which keeps one instance per feature component.
 * Some logic bindings are marked Reusable, and the rest carry no scope here. Each news type gets a
 * matching pair: an unscoped observer and a FeatureScope-scoped effects provider, both backed by
 * the Application variant.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.core.logic.CancelPartyLogic
import com.galrotro.parties.core.logic.CreatePartyLogic
import com.galrotro.parties.core.logic.DerivePrioritizedPartyUsersListLogic
import com.galrotro.parties.core.logic.LeavePartyLogic
import com.galrotro.parties.core.logic.ObservePartyLogic
import com.galrotro.parties.core.logic.RemoveGuestLogic
import com.galrotro.parties.core.repository.PartiesGuestRepository
import com.galrotro.parties.core.repository.PartiesRepository
import com.galrotro.parties.data.repository.PartiesGuestRepositoryImpl
import com.galrotro.parties.data.repository.PartiesRepositoryImpl
import com.galrotro.parties.presentation.PartiesCreationResultNews
import com.galrotro.parties.presentation.PartiesOverviewGuestOperationResultNews
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import com.galrotro.parties.presentation.PartiesOverviewNews
import com.galrotro.parties.presentation.PartiesOverviewSubNavigationNews
import com.galrotro.parties.presentation.PartiesRemoveGuestsNews
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Reusable

/**
 * Contributed to FeatureScope, so any subcomponent that merges that scope picks up these bindings.
 */
@ContributesTo(FeatureScope::class)
@Module
public abstract class PartiesBindingModule {

    /**
     * Scoped to FeatureScope, so one repository instance lives as long as the feature component,
     * and every logic class injected there shares that same instance.
     */
    @FeatureScope
    @Binds
    public abstract fun bindPartiesRepository(repository: PartiesRepositoryImpl): PartiesRepository

    @FeatureScope
    @Binds
    public abstract fun bindPartiesGuestRepository(repository: PartiesGuestRepositoryImpl): PartiesGuestRepository

    /**
     * Reusable lets Dagger cache and hand out an instance without promising a single one, so
     * callers must not depend on getting the same ObservePartyLogic each time.
     */
    @Binds
    @Reusable
    public abstract fun bindObservePartyLogic(logic: ObservePartyLogic.Impl): ObservePartyLogic

    @Binds
    @Reusable
    public abstract fun bindCreatePartyLogic(logic: CreatePartyLogic.Impl): CreatePartyLogic

    @Binds
    @Reusable
    public abstract fun bindLeavePartyLogic(logic: LeavePartyLogic.Impl): LeavePartyLogic

    /**
     * With no scope on this binding, whether each injection gets a new CancelPartyLogic depends on
     * how CancelPartyLogic.Impl itself is provided.
     */
    @Binds
    public abstract fun bindCancelPartyLogic(logic: CancelPartyLogic.Impl): CancelPartyLogic

    @Binds
    public abstract fun bindRemoveGuestLogic(logic: RemoveGuestLogic.Impl): RemoveGuestLogic

    @Binds
    @Reusable
    public abstract fun bindDerivePrioritizedPartyUsersListLogic(
        logic: DerivePrioritizedPartyUsersListLogic.Impl
    ): DerivePrioritizedPartyUsersListLogic

    /**
     * Unscoped, unlike the effects provider bound right after it for the same news type; the same
     * pairing repeats below for every news type.
     */
    @Binds
    public abstract fun providesPartiesRemoveGuestsNewsObserver(
        observer: NewsObserver.Application<PartiesRemoveGuestsNews>
    ): NewsObserver<PartiesRemoveGuestsNews>

    /**
     * One effects provider per feature component for this news type, so every class in the
     * component that injects it receives the same instance.
     */
    @FeatureScope
    @Binds
    public abstract fun bindPartiesRemoveGuestsNewsEffects(
        effects: NewsEffectsProvider.Application<PartiesRemoveGuestsNews>
    ): NewsEffectsProvider<PartiesRemoveGuestsNews>

    @Binds
    public abstract fun providesPartiesCreationResultNewsObserver(
        observer: NewsObserver.Application<PartiesCreationResultNews>
    ): NewsObserver<PartiesCreationResultNews>

    @FeatureScope
    @Binds
    public abstract fun bindPartiesCreationResultNewsEffects(
        effects: NewsEffectsProvider.Application<PartiesCreationResultNews>
    ): NewsEffectsProvider<PartiesCreationResultNews>

    @Binds
    public abstract fun providesPartiesOverviewSubNavigationNewsObserver(
        observer: NewsObserver.Application<PartiesOverviewSubNavigationNews>
    ): NewsObserver<PartiesOverviewSubNavigationNews>

    @FeatureScope
    @Binds
    public abstract fun bindPartiesOverviewSubNavigationNewsEffects(
        effects: NewsEffectsProvider.Application<PartiesOverviewSubNavigationNews>
    ): NewsEffectsProvider<PartiesOverviewSubNavigationNews>

    @Binds
    public abstract fun providesPartiesOverviewHostOperationResultNewsObserver(
        observer: NewsObserver.Application<PartiesOverviewHostOperationResultNews>
    ): NewsObserver<PartiesOverviewHostOperationResultNews>

    @FeatureScope
    @Binds
    public abstract fun bindPartiesOverviewHostOperationResultNewsEffects(
        effects: NewsEffectsProvider.Application<PartiesOverviewHostOperationResultNews>
    ): NewsEffectsProvider<PartiesOverviewHostOperationResultNews>

    @Binds
    public abstract fun providesPartiesOverviewGuestOperationResultNewsObserver(
        observer: NewsObserver.Application<PartiesOverviewGuestOperationResultNews>
    ): NewsObserver<PartiesOverviewGuestOperationResultNews>

    @FeatureScope
    @Binds
    public abstract fun bindPartiesOverviewGuestOperationResultNewsEffects(
        effects: NewsEffectsProvider.Application<PartiesOverviewGuestOperationResultNews>
    ): NewsEffectsProvider<PartiesOverviewGuestOperationResultNews>

    @Binds
    public abstract fun providesPartiesOverviewNewsObserver(
        observer: NewsObserver.Application<PartiesOverviewNews>
    ): NewsObserver<PartiesOverviewNews>

    @FeatureScope
    @Binds
    public abstract fun bindPartiesOverviewNewsEffects(
        effects: NewsEffectsProvider.Application<PartiesOverviewNews>
    ): NewsEffectsProvider<PartiesOverviewNews>
}
