/*
 * Builds a MyTicketsRepositoryLegacyCompat for Dagger from a buzzfeed controller, an update
 * notifier and a failure mapper, each taken from a stored provider. create wraps the three
 * providers in a factory, and get resolves them when it is called. newInstance is the one place
 * the constructor is called, so get and any direct caller build the object the same way.
 */
package com.galrotro.mytickets.data;

import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController;
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsRepositoryLegacyCompat_Factory implements Factory<MyTicketsRepositoryLegacyCompat> {
  /**
   * The providers are held without being resolved, so building the factory fetches none of the
   * three dependencies. Each is fetched only when get runs.
   */
  private final Provider<MyTicketsBuzzfeedController> myTicketsBuzzfeedControllerProvider;

  private final Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider;

  private final Provider<GalroTroRestrictedApiFailureMapper> galroTroRestrictedApiFailureMapperProvider;

  public MyTicketsRepositoryLegacyCompat_Factory(
      Provider<MyTicketsBuzzfeedController> myTicketsBuzzfeedControllerProvider,
      Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider,
      Provider<GalroTroRestrictedApiFailureMapper> galroTroRestrictedApiFailureMapperProvider) {
    this.myTicketsBuzzfeedControllerProvider = myTicketsBuzzfeedControllerProvider;
    this.dayOfEventUpdateNotifierProvider = dayOfEventUpdateNotifierProvider;
    this.galroTroRestrictedApiFailureMapperProvider = galroTroRestrictedApiFailureMapperProvider;
  }

  @Override
  public MyTicketsRepositoryLegacyCompat get() {
    // Every call resolves the three providers in constructor-argument order and returns a newly
    // constructed repository built from what they return.
    return newInstance(myTicketsBuzzfeedControllerProvider.get(), dayOfEventUpdateNotifierProvider.get(), galroTroRestrictedApiFailureMapperProvider.get());
  }

  public static MyTicketsRepositoryLegacyCompat_Factory create(
      Provider<MyTicketsBuzzfeedController> myTicketsBuzzfeedControllerProvider,
      Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider,
      Provider<GalroTroRestrictedApiFailureMapper> galroTroRestrictedApiFailureMapperProvider) {
    return new MyTicketsRepositoryLegacyCompat_Factory(myTicketsBuzzfeedControllerProvider, dayOfEventUpdateNotifierProvider, galroTroRestrictedApiFailureMapperProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the repository without going
   * through providers.
   */
  public static MyTicketsRepositoryLegacyCompat newInstance(
      MyTicketsBuzzfeedController myTicketsBuzzfeedController,
      DayOfEventUpdateNotifier dayOfEventUpdateNotifier,
      GalroTroRestrictedApiFailureMapper galroTroRestrictedApiFailureMapper) {
    return new MyTicketsRepositoryLegacyCompat(myTicketsBuzzfeedController, dayOfEventUpdateNotifier, galroTroRestrictedApiFailureMapper);
  }
}
