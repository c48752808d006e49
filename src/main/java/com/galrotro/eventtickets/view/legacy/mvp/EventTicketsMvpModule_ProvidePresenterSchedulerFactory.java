/*
 * Supplies the presenter Scheduler to Dagger by delegating to the module's
 * providePresenterScheduler method and rejecting a null result. Dagger can build the factory
 * through create() or the constructor, and either path only stores the module.
 */
package com.galrotro.eventtickets.view.legacy.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class EventTicketsMvpModule_ProvidePresenterSchedulerFactory implements Factory<Scheduler> {
  /**
   * The module is kept and asked again on every get() call, so the factory itself never caches a
   * Scheduler.
   */
  private final EventTicketsMvpModule module;

  public EventTicketsMvpModule_ProvidePresenterSchedulerFactory(EventTicketsMvpModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return providePresenterScheduler(module);
  }

  public static EventTicketsMvpModule_ProvidePresenterSchedulerFactory create(
      EventTicketsMvpModule module) {
    return new EventTicketsMvpModule_ProvidePresenterSchedulerFactory(module);
  }

  public static Scheduler providePresenterScheduler(EventTicketsMvpModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterScheduler());
  }
}
