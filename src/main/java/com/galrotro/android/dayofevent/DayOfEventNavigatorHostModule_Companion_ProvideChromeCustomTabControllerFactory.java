/*
 * Exposes the CustomTabsController provider method of DayOfEventNavigatorHostModule.Companion as a
 * Dagger Factory. get resolves a Context, and the static method forwards it to the module and
 * rejects a null result.
 */
package com.galrotro.android.dayofevent;

import android.content.Context;

import com.galrotro.android.utilities.chrome.CustomTabsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayOfEventNavigatorHostModule_Companion_ProvideChromeCustomTabControllerFactory implements Factory<CustomTabsController> {
  private final Provider<Context> contextProvider;

  public DayOfEventNavigatorHostModule_Companion_ProvideChromeCustomTabControllerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomTabsController get() {
    return provideChromeCustomTabController(contextProvider.get());
  }

  public static DayOfEventNavigatorHostModule_Companion_ProvideChromeCustomTabControllerFactory create(
      Provider<Context> contextProvider) {
    return new DayOfEventNavigatorHostModule_Companion_ProvideChromeCustomTabControllerFactory(contextProvider);
  }

  public static CustomTabsController provideChromeCustomTabController(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null controller fails here instead of reaching whatever depends on it.
    return Preconditions.checkNotNullFromProvides(DayOfEventNavigatorHostModule.Companion.provideChromeCustomTabController(context));
  }
}
