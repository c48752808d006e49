/*
 * Sets a ContactSupportSelectMethodFragment's dependencies from three providers. injectMembers
 * fetches the logger first and passes it to BaseGalroTroFragment_MembersInjector, which writes the
 * base fragment's logger field. It then sets the navigator and the ActionTracker through this
 * class's own static methods, which assign the fragment fields directly.
 */
package com.galrotro.android.support.ui;

import com.galrotro.android.contract.Logger;
import com.galrotro.android.support.SupportInfoNavigator;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.java.tracker.ActionTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fragment's own fields and the logger declared on the BaseGalroTroFragment
 * superclass.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactSupportSelectMethodFragment_MembersInjector implements MembersInjector<ContactSupportSelectMethodFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SupportInfoNavigator> supportInfoNavigatorProvider;

  // Supplies ActionTracker values, which are stored in the fragment field named analytics.
  private final Provider<ActionTracker> analyticsProvider;

  public ContactSupportSelectMethodFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<SupportInfoNavigator> supportInfoNavigatorProvider,
      Provider<ActionTracker> analyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.supportInfoNavigatorProvider = supportInfoNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Takes the same three providers in the same order as the constructor.
  public static MembersInjector<ContactSupportSelectMethodFragment> create(
      Provider<Logger> loggerProvider, Provider<SupportInfoNavigator> supportInfoNavigatorProvider,
      Provider<ActionTracker> analyticsProvider) {
    return new ContactSupportSelectMethodFragment_MembersInjector(loggerProvider, supportInfoNavigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ContactSupportSelectMethodFragment instance) {
    // The base-class logger is set first, through that class's own injector, and the fragment's
    // own two fields are set after it.
    BaseGalroTroFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectSupportInfoNavigator(instance, supportInfoNavigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectSupportInfoNavigator(ContactSupportSelectMethodFragment instance,
      SupportInfoNavigator supportInfoNavigator) {
    // Writes the field directly, so the field must be non-private for this class in the same
    // package to reach it.
    instance.supportInfoNavigator = supportInfoNavigator;
  }

  public static void injectAnalytics(ContactSupportSelectMethodFragment instance,
      ActionTracker analytics) {
    instance.analytics = analytics;
  }
}
