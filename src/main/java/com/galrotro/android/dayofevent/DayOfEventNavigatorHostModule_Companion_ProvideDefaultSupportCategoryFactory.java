/*
 * Produces the SupportCategory from DayOfEventNavigatorHostModule.Companion as a Dagger Factory,
 * resolving a Context on each get and passing it to the module.
 */
package com.galrotro.android.dayofevent;

import android.content.Context;

import com.galrotro.android.support.platform.SupportCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayOfEventNavigatorHostModule_Companion_ProvideDefaultSupportCategoryFactory implements Factory<SupportCategory> {
  private final Provider<Context> contextProvider;

  public DayOfEventNavigatorHostModule_Companion_ProvideDefaultSupportCategoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportCategory get() {
    // Nothing is cached, so every call asks the module again. Any reuse of the category has to be
    // arranged by whoever holds this factory.
    return provideDefaultSupportCategory(contextProvider.get());
  }

  public static DayOfEventNavigatorHostModule_Companion_ProvideDefaultSupportCategoryFactory create(
      Provider<Context> contextProvider) {
    return new DayOfEventNavigatorHostModule_Companion_ProvideDefaultSupportCategoryFactory(contextProvider);
  }

  public static SupportCategory provideDefaultSupportCategory(Context context) {
    // A null category from the module makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(DayOfEventNavigatorHostModule.Companion.provideDefaultSupportCategory(context));
  }
}
