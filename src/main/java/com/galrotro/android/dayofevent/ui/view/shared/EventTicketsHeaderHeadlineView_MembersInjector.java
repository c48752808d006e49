/*
 * Dagger members injector that sets the preferencesRepository field of an
 * EventTicketsHeaderHeadlineView. injectMembers gets a value from the provider on each call and
 * passes it to the static injectPreferencesRepository, which writes the field directly, so that
 * field must be visible to this package.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import com.galrotro.parties.core.repository.PartiesTooltipsPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventTicketsHeaderHeadlineView_MembersInjector implements MembersInjector<EventTicketsHeaderHeadlineView> {
  /**
   * The repository is resolved only when a view is injected, not when the injector is built.
   */
  private final Provider<PartiesTooltipsPreferencesRepository> preferencesRepositoryProvider;

  public EventTicketsHeaderHeadlineView_MembersInjector(
      Provider<PartiesTooltipsPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<EventTicketsHeaderHeadlineView> create(
      Provider<PartiesTooltipsPreferencesRepository> preferencesRepositoryProvider) {
    return new EventTicketsHeaderHeadlineView_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(EventTicketsHeaderHeadlineView instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(EventTicketsHeaderHeadlineView instance,
      PartiesTooltipsPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
