/*
 * Creates BulkEventSelectionEffects from four dependencies: a repository, a main dispatcher, a
 * navigator and an application-level news effects provider for DayOfEventNavigationNews. create()
 * wraps four providers in a factory. get() resolves each provider once, in field order, and
 * forwards the values to newInstance, which calls the constructor directly. Only the stored
 * providers persist between calls, so each get() builds a separate effects object.
 */
package com.galrotro.android.bulkeventselection.presentation;

import com.galrotro.android.bulkeventselection.core.repository.BulkEventSelectionRepository;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.news.presentation.NewsEffectsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkEventSelectionEffects_Factory implements Factory<BulkEventSelectionEffects> {
  private final Provider<BulkEventSelectionRepository> repositoryProvider;

  private final Provider<MainDispatcher> mainDispatcherProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The type argument binds this slot to DayOfEventNavigationNews, so a news effects provider for
   * any other news type does not fit here.
   */
  private final Provider<NewsEffectsProvider.Application<DayOfEventNavigationNews>> dayOfEventNavigationNewsEffectsProvider;

  public BulkEventSelectionEffects_Factory(
      Provider<BulkEventSelectionRepository> repositoryProvider,
      Provider<MainDispatcher> mainDispatcherProvider, Provider<Navigator> navigatorProvider,
      Provider<NewsEffectsProvider.Application<DayOfEventNavigationNews>> dayOfEventNavigationNewsEffectsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.navigatorProvider = navigatorProvider;
    this.dayOfEventNavigationNewsEffectsProvider = dayOfEventNavigationNewsEffectsProvider;
  }

  @Override
  public BulkEventSelectionEffects get() {
    // Providers are not touched until get() runs, so the factory can exist before any dependency
    // value is requested.
    return newInstance(repositoryProvider.get(), mainDispatcherProvider.get(), navigatorProvider.get(), dayOfEventNavigationNewsEffectsProvider.get());
  }

  public static BulkEventSelectionEffects_Factory create(
      Provider<BulkEventSelectionRepository> repositoryProvider,
      Provider<MainDispatcher> mainDispatcherProvider, Provider<Navigator> navigatorProvider,
      Provider<NewsEffectsProvider.Application<DayOfEventNavigationNews>> dayOfEventNavigationNewsEffectsProvider) {
    return new BulkEventSelectionEffects_Factory(repositoryProvider, mainDispatcherProvider, navigatorProvider, dayOfEventNavigationNewsEffectsProvider);
  }

  /**
   * The parameter order mirrors the BulkEventSelectionEffects constructor, and get() forwards its
   * resolved values in this same order.
   */
  public static BulkEventSelectionEffects newInstance(BulkEventSelectionRepository repository,
      MainDispatcher mainDispatcher, Navigator navigator,
      NewsEffectsProvider.Application<DayOfEventNavigationNews> dayOfEventNavigationNewsEffects) {
    return new BulkEventSelectionEffects(repository, mainDispatcher, navigator, dayOfEventNavigationNewsEffects);
  }
}
