/*
 * Fills the injectable fields of a TicketsCarouselFragment for Dagger. Six providers are captured
 * once at construction. Each injectMembers call asks every provider for a value and writes it
 * straight into the fragment: the logger goes through the base fragment's injector and the other
 * five go through the static setters below. Nothing is cached here, so whether two fragments share
 * an object depends only on what each provider returns.
 */
package com.galrotro.eventtickets.view.legacy.carousel;

import com.galrotro.android.common.ResourcesHelper;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic;
import com.galrotro.java.tracker.ActionTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketsCarouselFragment_MembersInjector implements MembersInjector<TicketsCarouselFragment> {
  /**
   * These providers are kept for the injector's lifetime and are never queried at construction;
   * each one's get runs once per injectMembers call.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<TicketsCarouselPresenter> presenterProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  private final Provider<ActionTracker> actionTrackerProvider;

  private final Provider<EventTicketsScreenshotHelper> screenshotHelperProvider;

  private final Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledLogicProvider;

  public TicketsCarouselFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<TicketsCarouselPresenter> presenterProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<ActionTracker> actionTrackerProvider,
      Provider<EventTicketsScreenshotHelper> screenshotHelperProvider,
      Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledLogicProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
    this.actionTrackerProvider = actionTrackerProvider;
    this.screenshotHelperProvider = screenshotHelperProvider;
    this.isFeatureFlagEnabledLogicProvider = isFeatureFlagEnabledLogicProvider;
  }

  /**
   * Static entry point with the constructor's argument order; each call wraps the given providers
   * in a new injector.
   */
  public static MembersInjector<TicketsCarouselFragment> create(Provider<Logger> loggerProvider,
      Provider<TicketsCarouselPresenter> presenterProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<ActionTracker> actionTrackerProvider,
      Provider<EventTicketsScreenshotHelper> screenshotHelperProvider,
      Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledLogicProvider) {
    return new TicketsCarouselFragment_MembersInjector(loggerProvider, presenterProvider, resourcesHelperProvider, actionTrackerProvider, screenshotHelperProvider, isFeatureFlagEnabledLogicProvider);
  }

  @Override
  public void injectMembers(TicketsCarouselFragment instance) {
    // The logger is set by the base fragment's injector, so the inherited member is filled before
    // this fragment's own five fields.
    BaseGalroTroFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectResourcesHelper(instance, resourcesHelperProvider.get());
    injectActionTracker(instance, actionTrackerProvider.get());
    injectScreenshotHelper(instance, screenshotHelperProvider.get());
    // Values are fetched and assigned one at a time in this order. If a provider throws, the
    // fields above it are already set and the ones below stay untouched.
    injectIsFeatureFlagEnabledLogic(instance, isFeatureFlagEnabledLogicProvider.get());
  }

  /**
   * Each static setter assigns the field directly with no null check, so a null argument is stored
   * as given. The fields must be reachable from this package for these writes to compile.
   */
  public static void injectPresenter(TicketsCarouselFragment instance,
      TicketsCarouselPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectResourcesHelper(TicketsCarouselFragment instance,
      ResourcesHelper resourcesHelper) {
    instance.resourcesHelper = resourcesHelper;
  }

  public static void injectActionTracker(TicketsCarouselFragment instance,
      ActionTracker actionTracker) {
    instance.actionTracker = actionTracker;
  }

  public static void injectScreenshotHelper(TicketsCarouselFragment instance,
      EventTicketsScreenshotHelper screenshotHelper) {
    instance.screenshotHelper = screenshotHelper;
  }

  public static void injectIsFeatureFlagEnabledLogic(TicketsCarouselFragment instance,
      IsFeatureFlagEnabledLogic isFeatureFlagEnabledLogic) {
    instance.isFeatureFlagEnabledLogic = isFeatureFlagEnabledLogic;
  }
}
