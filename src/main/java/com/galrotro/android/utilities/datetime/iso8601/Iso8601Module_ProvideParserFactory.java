/*
 * Dagger factory that obtains the Iso8601Parser from the Iso8601Module passed in at construction,
 * calling provideParser anew on each get.
 */
package com.galrotro.android.utilities.datetime.iso8601;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Iso8601Module_ProvideParserFactory implements Factory<Iso8601Parser> {
  private final Iso8601Module module;

  public Iso8601Module_ProvideParserFactory(Iso8601Module module) {
    this.module = module;
  }

  @Override
  public Iso8601Parser get() {
    return provideParser(module);
  }

  public static Iso8601Module_ProvideParserFactory create(Iso8601Module module) {
    return new Iso8601Module_ProvideParserFactory(module);
  }

  public static Iso8601Parser provideParser(Iso8601Module instance) {
    // A null from the module's provideParser is rejected here with a NullPointerException rather
    // than handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideParser());
  }
}
