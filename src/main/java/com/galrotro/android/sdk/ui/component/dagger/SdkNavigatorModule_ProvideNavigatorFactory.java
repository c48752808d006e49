/*
 * Builds a Navigator from two inputs, a GlobalContextPoolLifecycleAwareScheduler and a
 * NavigatorFactory, both read from providers. Unlike the module-backed factories, it holds no
 * module field; it calls the shared SdkNavigatorModule.INSTANCE. The constructor only stores the
 * providers. Each get() resolves both and hands them to the static provide method, which rejects a
 * null Navigator.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.contract.navigation.Navigator;
import com.galrotro.contract.navigation.NavigatorFactory;
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkNavigatorModule_ProvideNavigatorFactory implements Factory<Navigator> {
  /**
   * Stored unresolved; it is read only inside get(), once per request.
   */
  private final Provider<GlobalContextPoolLifecycleAwareScheduler> globalContextPoolLifecycleAwareSchedulerProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  public SdkNavigatorModule_ProvideNavigatorFactory(
      Provider<GlobalContextPoolLifecycleAwareScheduler> globalContextPoolLifecycleAwareSchedulerProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider) {
    this.globalContextPoolLifecycleAwareSchedulerProvider = globalContextPoolLifecycleAwareSchedulerProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
  }

  @Override
  public Navigator get() {
    // The scheduler provider is resolved before the NavigatorFactory provider, because Java
    // evaluates arguments left to right. Nothing is cached, so every call yields a Navigator
    // freshly obtained from the module.
    return provideNavigator(globalContextPoolLifecycleAwareSchedulerProvider.get(), navigatorFactoryProvider.get());
  }

  public static SdkNavigatorModule_ProvideNavigatorFactory create(
      Provider<GlobalContextPoolLifecycleAwareScheduler> globalContextPoolLifecycleAwareSchedulerProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider) {
    return new SdkNavigatorModule_ProvideNavigatorFactory(globalContextPoolLifecycleAwareSchedulerProvider, navigatorFactoryProvider);
  }

  public static Navigator provideNavigator(GlobalContextPoolLifecycleAwareScheduler globalContextPoolLifecycleAwareScheduler,
      NavigatorFactory navigatorFactory) {
    // Callers that already hold both dependencies can skip the providers. A null Navigator from
    // the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SdkNavigatorModule.INSTANCE.provideNavigator(globalContextPoolLifecycleAwareScheduler, navigatorFactory));
  }
}
