/*
 * Dagger factory that obtains the Iso8601Formatter by calling provideFormatter on the
 * Iso8601Module it was built with, once per get call.
 */
package com.galrotro.android.utilities.datetime.iso8601;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Iso8601Module_ProvideFormatterFactory implements Factory<Iso8601Formatter> {
  private final Iso8601Module module;

  public Iso8601Module_ProvideFormatterFactory(Iso8601Module module) {
    this.module = module;
  }

  @Override
  public Iso8601Formatter get() {
    return provideFormatter(module);
  }

  public static Iso8601Module_ProvideFormatterFactory create(Iso8601Module module) {
    return new Iso8601Module_ProvideFormatterFactory(module);
  }

  public static Iso8601Formatter provideFormatter(Iso8601Module instance) {
    // Fails at once with a NullPointerException if the module returns null, because a provides
    // method must not supply null.
    return Preconditions.checkNotNullFromProvides(instance.provideFormatter());
  }
}
