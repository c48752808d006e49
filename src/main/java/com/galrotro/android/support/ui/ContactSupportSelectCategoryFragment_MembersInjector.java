/*
 * Fills the four injected fields of a ContactSupportSelectCategoryFragment from providers that are
 * held from construction onward. injectMembers asks each provider for a value only when it runs.
 * It hands each value to a static inject method, which writes the fragment field directly. The
 * fields are set in this order: navigator, crash reporter, scheduler factory, auth controller.
 * Each static method can also be called alone to set just one field.
 */
package com.galrotro.android.support.ui;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.support.SupportInfoNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactSupportSelectCategoryFragment_MembersInjector implements MembersInjector<ContactSupportSelectCategoryFragment> {
  // The providers are stored rather than their values, so each injectMembers call gets whatever
  // each provider returns at that moment.
  private final Provider<SupportInfoNavigator> supportInfoNavigatorProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<AuthController> authControllerProvider;

  public ContactSupportSelectCategoryFragment_MembersInjector(
      Provider<SupportInfoNavigator> supportInfoNavigatorProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<AuthController> authControllerProvider) {
    this.supportInfoNavigatorProvider = supportInfoNavigatorProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.authControllerProvider = authControllerProvider;
  }

  // A static alternative to the constructor, taking the same four providers in the same order.
  public static MembersInjector<ContactSupportSelectCategoryFragment> create(
      Provider<SupportInfoNavigator> supportInfoNavigatorProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<AuthController> authControllerProvider) {
    return new ContactSupportSelectCategoryFragment_MembersInjector(supportInfoNavigatorProvider, crashReporterProvider, rxSchedulerFactoryProvider, authControllerProvider);
  }

  @Override
  public void injectMembers(ContactSupportSelectCategoryFragment instance) {
    injectSupportInfoNavigator(instance, supportInfoNavigatorProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
    injectRxSchedulerFactory(instance, rxSchedulerFactoryProvider.get());
    injectAuthController(instance, authControllerProvider.get());
  }

  public static void injectSupportInfoNavigator(ContactSupportSelectCategoryFragment instance,
      SupportInfoNavigator supportInfoNavigator) {
    // The field is written directly, so the fragment field must be non-private to be reachable
    // from this class in the same package.
    instance.supportInfoNavigator = supportInfoNavigator;
  }

  public static void injectCrashReporter(ContactSupportSelectCategoryFragment instance,
      CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static void injectRxSchedulerFactory(ContactSupportSelectCategoryFragment instance,
      RxSchedulerFactory2 rxSchedulerFactory) {
    instance.rxSchedulerFactory = rxSchedulerFactory;
  }

  public static void injectAuthController(ContactSupportSelectCategoryFragment instance,
      AuthController authController) {
    instance.authController = authController;
  }
}
