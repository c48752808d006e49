/*
 * Creates a NavigatorFactory from a GlobalContextPoolLifecycleAwareScheduler and a MainDispatcher.
 * Both come from providers that are resolved on each get(). Construction goes through the
 * singleton SdkNavigatorModule.INSTANCE, so the factory keeps no module of its own. Its output
 * type matches the NavigatorFactory input that SdkNavigatorModule_ProvideNavigatorFactory asks
 * for.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.contract.navigation.NavigatorFactory;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkNavigatorModule_ProvideNavigatorFactoryFactory implements Factory<NavigatorFactory> {
  /**
   * Kept as a Provider rather than a value, so the scheduler is fetched only when a
   * NavigatorFactory is actually requested.
   */
  private final Provider<GlobalContextPoolLifecycleAwareScheduler> globalContextPoolLifecycleAwareSchedulerProvider;

  private final Provider<MainDispatcher> mainDispatcherProvider;

  public SdkNavigatorModule_ProvideNavigatorFactoryFactory(
      Provider<GlobalContextPoolLifecycleAwareScheduler> globalContextPoolLifecycleAwareSchedulerProvider,
      Provider<MainDispatcher> mainDispatcherProvider) {
    this.globalContextPoolLifecycleAwareSchedulerProvider = globalContextPoolLifecycleAwareSchedulerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public NavigatorFactory get() {
    // The scheduler is resolved before the dispatcher, following left-to-right argument order.
    // Each call builds its result through the module again, because no instance is stored here.
    return provideNavigatorFactory(globalContextPoolLifecycleAwareSchedulerProvider.get(), mainDispatcherProvider.get());
  }

  public static SdkNavigatorModule_ProvideNavigatorFactoryFactory create(
      Provider<GlobalContextPoolLifecycleAwareScheduler> globalContextPoolLifecycleAwareSchedulerProvider,
      Provider<MainDispatcher> mainDispatcherProvider) {
    return new SdkNavigatorModule_ProvideNavigatorFactoryFactory(globalContextPoolLifecycleAwareSchedulerProvider, mainDispatcherProvider);
  }

  public static NavigatorFactory provideNavigatorFactory(
      GlobalContextPoolLifecycleAwareScheduler globalContextPoolLifecycleAwareScheduler,
      MainDispatcher mainDispatcher) {
    // The module's result passes through checkNotNullFromProvides, so a null NavigatorFactory
    // raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(SdkNavigatorModule.INSTANCE.provideNavigatorFactory(globalContextPoolLifecycleAwareScheduler, mainDispatcher));
  }
}
