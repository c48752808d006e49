/*
 * Fills the navigator field of an EventTicketsNoticeView using a Dagger Provider. create wraps the
 * provider in a new injector. Each injectMembers call gets a Navigator from the provider and
 * passes it to the static injectNavigator, which writes the field directly.
 */
package com.galrotro.eventtickets.view.legacy;

import com.galrotro.contract.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventTicketsNoticeView_MembersInjector implements MembersInjector<EventTicketsNoticeView> {
  private final Provider<Navigator> navigatorProvider;

  public EventTicketsNoticeView_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<EventTicketsNoticeView> create(
      Provider<Navigator> navigatorProvider) {
    return new EventTicketsNoticeView_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(EventTicketsNoticeView instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(EventTicketsNoticeView instance, Navigator navigator) {
    // The field is written directly, so it cannot be private.
    instance.navigator = navigator;
  }
}
