/*
 * Fills a PayoutMethodSelectFragment's injectable fields from four Dagger providers captured at
 * construction. injectMembers requests one value from each provider. It writes the logger through
 * the base fragment's injector, then the analytics, image loader and birthday dates through this
 * class's static setters.
 */
package com.galrotro.android.payoutmethods;

import com.galrotro.android.contract.Logger;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.android.utilities.datetime.BirthdayDates;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayoutMethodSelectFragment_MembersInjector implements MembersInjector<PayoutMethodSelectFragment> {
  private final Provider<Logger> loggerProvider;

  /**
   * Supplies PayoutMethodUiAnalytics to the field named analytics; in PayoutMethodFragment that
   * same field name holds an ActionTracker instead.
   */
  private final Provider<PayoutMethodUiAnalytics> analyticsProvider;

  private final Provider<SgImageLoader> imageLoaderProvider;

  private final Provider<BirthdayDates> birthdayDatesProvider;

  public PayoutMethodSelectFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<PayoutMethodUiAnalytics> analyticsProvider,
      Provider<SgImageLoader> imageLoaderProvider, Provider<BirthdayDates> birthdayDatesProvider) {
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.birthdayDatesProvider = birthdayDatesProvider;
  }

  public static MembersInjector<PayoutMethodSelectFragment> create(Provider<Logger> loggerProvider,
      Provider<PayoutMethodUiAnalytics> analyticsProvider,
      Provider<SgImageLoader> imageLoaderProvider,
      Provider<BirthdayDates> birthdayDatesProvider) {
    return new PayoutMethodSelectFragment_MembersInjector(loggerProvider, analyticsProvider, imageLoaderProvider, birthdayDatesProvider);
  }

  @Override
  public void injectMembers(PayoutMethodSelectFragment instance) {
    // The base-class logger goes in before the fragment's own fields. Each provider is queried
    // once per call, and this class caches nothing between calls.
    BaseGalroTroFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBirthdayDates(instance, birthdayDatesProvider.get());
  }

  /**
   * Assigns the field directly without checks, so the field must stay non-private and in this
   * package.
   */
  public static void injectAnalytics(PayoutMethodSelectFragment instance,
      PayoutMethodUiAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectImageLoader(PayoutMethodSelectFragment instance,
      SgImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBirthdayDates(PayoutMethodSelectFragment instance,
      BirthdayDates birthdayDates) {
    instance.birthdayDates = birthdayDates;
  }
}
