/*
 * Sets the logger on an existing MyTicketsFragment by delegating to
 * BaseGalroTroFragment_MembersInjector, the same step MyTicketsFragment_Factory.get performs after
 * construction. The Provider is resolved again on each injectMembers call.
 */
package com.galrotro.mytickets.view;

import com.galrotro.android.contract.Logger;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTicketsFragment_MembersInjector implements MembersInjector<MyTicketsFragment> {
  private final Provider<Logger> loggerProvider;

  public MyTicketsFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<MyTicketsFragment> create(Provider<Logger> loggerProvider) {
    return new MyTicketsFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(MyTicketsFragment instance) {
    BaseGalroTroFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
