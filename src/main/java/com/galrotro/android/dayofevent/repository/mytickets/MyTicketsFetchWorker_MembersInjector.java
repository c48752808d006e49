/*
 * Injects five fields into a MyTicketsFetchWorker: the auth controller, a tickets controller, the
 * tickets repository, repository preferences and the crash reporter. injectMembers reads every
 * provider at call time and assigns the fields in that order through five static setters, each of
 * which writes one field directly. This class leaves an instance's fields unset until
 * injectMembers or the matching setter has run on it.
 */
package com.galrotro.android.dayofevent.repository.mytickets;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTicketsFetchWorker_MembersInjector implements MembersInjector<MyTicketsFetchWorker> {
  private final Provider<AuthController> authControllerProvider;

  private final Provider<MyTicketsBuzzfeedController> myTicketsBuzzfeedControllerProvider;

  private final Provider<MyTicketsRepository> myTicketsRepositoryProvider;

  private final Provider<DayOfEventRepositoryPreferences> preferencesProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until an instance is
   * injected.
   */
  public MyTicketsFetchWorker_MembersInjector(Provider<AuthController> authControllerProvider,
      Provider<MyTicketsBuzzfeedController> myTicketsBuzzfeedControllerProvider,
      Provider<MyTicketsRepository> myTicketsRepositoryProvider,
      Provider<DayOfEventRepositoryPreferences> preferencesProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.authControllerProvider = authControllerProvider;
    this.myTicketsBuzzfeedControllerProvider = myTicketsBuzzfeedControllerProvider;
    this.myTicketsRepositoryProvider = myTicketsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  public static MembersInjector<MyTicketsFetchWorker> create(
      Provider<AuthController> authControllerProvider,
      Provider<MyTicketsBuzzfeedController> myTicketsBuzzfeedControllerProvider,
      Provider<MyTicketsRepository> myTicketsRepositoryProvider,
      Provider<DayOfEventRepositoryPreferences> preferencesProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new MyTicketsFetchWorker_MembersInjector(authControllerProvider, myTicketsBuzzfeedControllerProvider, myTicketsRepositoryProvider, preferencesProvider, crashReporterProvider);
  }

  @Override
  public void injectMembers(MyTicketsFetchWorker instance) {
    // If a provider's get() throws partway, fields assigned before it stay set and later ones stay
    // unset, leaving the worker partly injected.
    injectAuthController(instance, authControllerProvider.get());
    injectMyTicketsBuzzfeedController(instance, myTicketsBuzzfeedControllerProvider.get());
    injectMyTicketsRepository(instance, myTicketsRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  public static void injectAuthController(MyTicketsFetchWorker instance,
      AuthController authController) {
    // Assigns the field directly, so it must stay non-private and visible to this package.
    instance.authController = authController;
  }

  public static void injectMyTicketsBuzzfeedController(MyTicketsFetchWorker instance,
      MyTicketsBuzzfeedController myTicketsBuzzfeedController) {
    instance.myTicketsBuzzfeedController = myTicketsBuzzfeedController;
  }

  public static void injectMyTicketsRepository(MyTicketsFetchWorker instance,
      MyTicketsRepository myTicketsRepository) {
    instance.myTicketsRepository = myTicketsRepository;
  }

  /**
   * The setter name follows the field name preferences, not the DayOfEventRepositoryPreferences
   * type. Renaming the worker field means renaming this method and its call in injectMembers.
   */
  public static void injectPreferences(MyTicketsFetchWorker instance,
      DayOfEventRepositoryPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectCrashReporter(MyTicketsFetchWorker instance,
      CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
