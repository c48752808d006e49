/*
 * Supplies the session UUID to Dagger by asking the SessionIdModule singleton for it; one shared
 * factory instance is handed out through a holder class that is loaded on first use.
 */
package com.galrotro.android.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.UUID;

public final class SessionIdModule_ProvideSessionIdFactory implements Factory<UUID> {
  @Override
  public UUID get() {
    return provideSessionId();
  }

  public static SessionIdModule_ProvideSessionIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UUID provideSessionId() {
    // The module is asked again on every call and nothing is cached here; checkNotNullFromProvides
    // throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(SessionIdModule.INSTANCE.provideSessionId());
  }

  private static final class InstanceHolder {
    private static final SessionIdModule_ProvideSessionIdFactory INSTANCE = new SessionIdModule_ProvideSessionIdFactory();
  }
}
