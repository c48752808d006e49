/*
 * Fills the injectable fields of a PhoneVerificationFragment from seven providers stored at
 * construction. Each injectMembers call reads every provider once, in a fixed order, and assigns
 * the result. The logger goes through the base fragment's injector, and the other six go through
 * the static setters below, which write the fragment's fields directly. Those setters can also be
 * called alone to set one field without any provider.
 */
package com.galrotro.android.phoneverification;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.AuthLogoutController;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.rx.binder.RxBinder2;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.android.users.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneVerificationFragment_MembersInjector implements MembersInjector<PhoneVerificationFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<AuthLogoutController> logoutControllerProvider;

  private final Provider<RxSchedulerFactory2> rxSchedProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<RxBinder2> rxBinderProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is obtained until
   * injectMembers runs.
   */
  public PhoneVerificationFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthController> authControllerProvider,
      Provider<AuthLogoutController> logoutControllerProvider,
      Provider<RxSchedulerFactory2> rxSchedProvider, Provider<CrashReporter> crashReporterProvider,
      Provider<RxBinder2> rxBinderProvider) {
    this.loggerProvider = loggerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authControllerProvider = authControllerProvider;
    this.logoutControllerProvider = logoutControllerProvider;
    this.rxSchedProvider = rxSchedProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.rxBinderProvider = rxBinderProvider;
  }

  /**
   * Does the same as the constructor and returns a new injector on each call.
   */
  public static MembersInjector<PhoneVerificationFragment> create(
      Provider<Logger> loggerProvider, Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthController> authControllerProvider,
      Provider<AuthLogoutController> logoutControllerProvider,
      Provider<RxSchedulerFactory2> rxSchedProvider, Provider<CrashReporter> crashReporterProvider,
      Provider<RxBinder2> rxBinderProvider) {
    return new PhoneVerificationFragment_MembersInjector(loggerProvider, accountRepositoryProvider, authControllerProvider, logoutControllerProvider, rxSchedProvider, crashReporterProvider, rxBinderProvider);
  }

  /**
   * Calls get() on every provider for each fragment. Whether two fragments share an object
   * therefore depends on each provider's behaviour, not on this class.
   */
  @Override
  public void injectMembers(PhoneVerificationFragment instance) {
    // The logger field is declared on the base fragment type, so its setter lives in that type's
    // injector. It runs first, before any of this fragment's own fields are set.
    BaseGalroTroFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectAuthController(instance, authControllerProvider.get());
    injectLogoutController(instance, logoutControllerProvider.get());
    injectRxSched(instance, rxSchedProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
    injectRxBinder(instance, rxBinderProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this class. There is no null
   * check, and any earlier value is replaced.
   */
  public static void injectAccountRepository(PhoneVerificationFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectAuthController(PhoneVerificationFragment instance,
      AuthController authController) {
    instance.authController = authController;
  }

  public static void injectLogoutController(PhoneVerificationFragment instance,
      AuthLogoutController logoutController) {
    instance.logoutController = logoutController;
  }

  public static void injectRxSched(PhoneVerificationFragment instance,
      RxSchedulerFactory2 rxSched) {
    instance.rxSched = rxSched;
  }

  public static void injectCrashReporter(PhoneVerificationFragment instance,
      CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  /**
   * Last step of injectMembers, so once it returns all seven fields have been set.
   */
  public static void injectRxBinder(PhoneVerificationFragment instance, RxBinder2 rxBinder) {
    instance.rxBinder = rxBinder;
  }
}
