/*
 * Builds PartiesRemoveGuestsEffects for Dagger from seven providers, covering auth user effects,
 * party observation, navigation, the main dispatcher, guest removal and two news effects channels.
 * The constructor and create only store the providers; nothing is resolved until get() runs. get()
 * resolves every provider once per call and passes the results to newInstance, which calls the
 * effects constructor with them in a fixed order. Callers that already hold resolved dependencies
 * can call newInstance directly and skip the providers.
 */
package com.galrotro.parties.presentation;

import com.galrotro.android.auth.presentation.effect.AuthUserEffects;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.news.presentation.NewsEffectsProvider;
import com.galrotro.parties.core.logic.ObservePartyLogic;
import com.galrotro.parties.core.logic.RemoveGuestLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one Provider per constructor argument of PartiesRemoveGuestsEffects, so the effects object
 * is assembled on demand rather than when this factory is built.
 */
public final class PartiesRemoveGuestsEffects_Factory implements Factory<PartiesRemoveGuestsEffects> {
  private final Provider<AuthUserEffects> authUserEffectsProvider;

  private final Provider<ObservePartyLogic> observePartyProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MainDispatcher> mainDispatcherProvider;

  private final Provider<RemoveGuestLogic> removeGuestLogicProvider;

  /**
   * Two providers share the NewsEffectsProvider type and differ only in their type argument: one
   * carries PartiesOverviewHostOperationResultNews and the other PartiesRemoveGuestsNews, so
   * swapping them will not compile.
   */
  private final Provider<NewsEffectsProvider<PartiesOverviewHostOperationResultNews>> overviewHostOperationResultNewsEffectsProvider;

  private final Provider<NewsEffectsProvider<PartiesRemoveGuestsNews>> partiesRemoveGuestsNewsEffectsProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory cannot fail on a
   * missing or failing dependency.
   */
  public PartiesRemoveGuestsEffects_Factory(
      Provider<AuthUserEffects> authUserEffectsProvider,
      Provider<ObservePartyLogic> observePartyProvider, Provider<Navigator> navigatorProvider,
      Provider<MainDispatcher> mainDispatcherProvider,
      Provider<RemoveGuestLogic> removeGuestLogicProvider,
      Provider<NewsEffectsProvider<PartiesOverviewHostOperationResultNews>> overviewHostOperationResultNewsEffectsProvider,
      Provider<NewsEffectsProvider<PartiesRemoveGuestsNews>> partiesRemoveGuestsNewsEffectsProvider) {
    this.authUserEffectsProvider = authUserEffectsProvider;
    this.observePartyProvider = observePartyProvider;
    this.navigatorProvider = navigatorProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.removeGuestLogicProvider = removeGuestLogicProvider;
    this.overviewHostOperationResultNewsEffectsProvider = overviewHostOperationResultNewsEffectsProvider;
    this.partiesRemoveGuestsNewsEffectsProvider = partiesRemoveGuestsNewsEffectsProvider;
  }

  @Override
  public PartiesRemoveGuestsEffects get() {
    // Calls get() on all seven providers every time, so whether each call yields a fresh
    // dependency depends on how each provider is bound.
    return newInstance(authUserEffectsProvider.get(), observePartyProvider.get(), navigatorProvider.get(), mainDispatcherProvider.get(), removeGuestLogicProvider.get(), overviewHostOperationResultNewsEffectsProvider.get(), partiesRemoveGuestsNewsEffectsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order.
   */
  public static PartiesRemoveGuestsEffects_Factory create(
      Provider<AuthUserEffects> authUserEffectsProvider,
      Provider<ObservePartyLogic> observePartyProvider, Provider<Navigator> navigatorProvider,
      Provider<MainDispatcher> mainDispatcherProvider,
      Provider<RemoveGuestLogic> removeGuestLogicProvider,
      Provider<NewsEffectsProvider<PartiesOverviewHostOperationResultNews>> overviewHostOperationResultNewsEffectsProvider,
      Provider<NewsEffectsProvider<PartiesRemoveGuestsNews>> partiesRemoveGuestsNewsEffectsProvider) {
    return new PartiesRemoveGuestsEffects_Factory(authUserEffectsProvider, observePartyProvider, navigatorProvider, mainDispatcherProvider, removeGuestLogicProvider, overviewHostOperationResultNewsEffectsProvider, partiesRemoveGuestsNewsEffectsProvider);
  }

  /**
   * Despite its name, the overviewHostOperationResultNewsEffectsProvider parameter is a resolved
   * NewsEffectsProvider instance, not a javax Provider; it is passed sixth, matching the effects
   * constructor's order.
   */
  public static PartiesRemoveGuestsEffects newInstance(AuthUserEffects authUserEffects,
      ObservePartyLogic observePartyLogic, Navigator navigator, MainDispatcher mainDispatcher,
      RemoveGuestLogic removeGuestLogic,
      NewsEffectsProvider<PartiesOverviewHostOperationResultNews> overviewHostOperationResultNewsEffectsProvider,
      NewsEffectsProvider<PartiesRemoveGuestsNews> partiesRemoveGuestsNewsEffects) {
    return new PartiesRemoveGuestsEffects(authUserEffects, observePartyLogic, navigator, mainDispatcher, removeGuestLogic, overviewHostOperationResultNewsEffectsProvider, partiesRemoveGuestsNewsEffects);
  }
}
