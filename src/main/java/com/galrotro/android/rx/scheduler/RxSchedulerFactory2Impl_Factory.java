/*
 * Builds RxSchedulerFactory2Impl for Dagger from eight Scheduler providers, one per named
 * scheduler role. The constructor and create only store the providers; each get resolves all eight
 * and passes them to newInstance, which calls the RxSchedulerFactory2Impl constructor, so a new
 * factory object is made on every get.
 */
package com.galrotro.android.rx.scheduler;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RxSchedulerFactory2Impl_Factory implements Factory<RxSchedulerFactory2Impl> {
  private final Provider<Scheduler> ioProvider;

  private final Provider<Scheduler> computationProvider;

  private final Provider<Scheduler> mainProvider;

  private final Provider<Scheduler> apiProvider;

  private final Provider<Scheduler> checkoutProvider;

  private final Provider<Scheduler> notificationProvider;

  private final Provider<Scheduler> stateWriteProvider;

  private final Provider<Scheduler> trampolineProvider;

  public RxSchedulerFactory2Impl_Factory(Provider<Scheduler> ioProvider,
      Provider<Scheduler> computationProvider, Provider<Scheduler> mainProvider,
      Provider<Scheduler> apiProvider, Provider<Scheduler> checkoutProvider,
      Provider<Scheduler> notificationProvider, Provider<Scheduler> stateWriteProvider,
      Provider<Scheduler> trampolineProvider) {
    this.ioProvider = ioProvider;
    this.computationProvider = computationProvider;
    this.mainProvider = mainProvider;
    this.apiProvider = apiProvider;
    this.checkoutProvider = checkoutProvider;
    this.notificationProvider = notificationProvider;
    this.stateWriteProvider = stateWriteProvider;
    this.trampolineProvider = trampolineProvider;
  }

  @Override
  public RxSchedulerFactory2Impl get() {
    // Every provider is queried on each call, so their own scoping decides whether the same
    // Scheduler objects are shared between instances.
    return newInstance(ioProvider.get(), computationProvider.get(), mainProvider.get(), apiProvider.get(), checkoutProvider.get(), notificationProvider.get(), stateWriteProvider.get(), trampolineProvider.get());
  }

  public static RxSchedulerFactory2Impl_Factory create(Provider<Scheduler> ioProvider,
      Provider<Scheduler> computationProvider, Provider<Scheduler> mainProvider,
      Provider<Scheduler> apiProvider, Provider<Scheduler> checkoutProvider,
      Provider<Scheduler> notificationProvider, Provider<Scheduler> stateWriteProvider,
      Provider<Scheduler> trampolineProvider) {
    return new RxSchedulerFactory2Impl_Factory(ioProvider, computationProvider, mainProvider, apiProvider, checkoutProvider, notificationProvider, stateWriteProvider, trampolineProvider);
  }

  public static RxSchedulerFactory2Impl newInstance(Scheduler io, Scheduler computation,
      Scheduler main, Scheduler api, Scheduler checkout, Scheduler notification,
      Scheduler stateWrite, Scheduler trampoline) {
    // All eight parameters share the type Scheduler, so the compiler cannot catch a swapped
    // argument; keep the order io, computation, main, api, checkout, notification, stateWrite,
    // trampoline aligned with the constructor's parameters, or work would silently run on the
    // wrong scheduler.
    return new RxSchedulerFactory2Impl(io, computation, main, api, checkout, notification, stateWrite, trampoline);
  }
}
