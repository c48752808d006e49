/*
 * Supplies an EventTicketsRepository to Dagger by delegating to the bridge module's
 * providesEventTicketsRepository method. The instance get() and the static method take the same
 * path, so both fail alike: a null from the module raises an exception instead of reaching the
 * injection site.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkUiScopeToApplicationScopeBridgeModule_ProvidesEventTicketsRepositoryFactory implements Factory<EventTicketsRepository> {
  private final SdkUiScopeToApplicationScopeBridgeModule module;

  public SdkUiScopeToApplicationScopeBridgeModule_ProvidesEventTicketsRepositoryFactory(
      SdkUiScopeToApplicationScopeBridgeModule module) {
    this.module = module;
  }

  @Override
  public EventTicketsRepository get() {
    return providesEventTicketsRepository(module);
  }

  public static SdkUiScopeToApplicationScopeBridgeModule_ProvidesEventTicketsRepositoryFactory create(
      SdkUiScopeToApplicationScopeBridgeModule module) {
    return new SdkUiScopeToApplicationScopeBridgeModule_ProvidesEventTicketsRepositoryFactory(module);
  }

  public static EventTicketsRepository providesEventTicketsRepository(
      SdkUiScopeToApplicationScopeBridgeModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesEventTicketsRepository());
  }
}
