/*
 * Supplies the MyTicketsPresenter to Dagger by collecting nine dependencies from providers and
 * passing them to MyTicketsMvpModule.providePresenter. The presenter receives the repository
 * abstraction together with the buzzfeed controller and the update notifier. It also receives
 * navigation, network-status, ingestions, transfer-accept, auth and Rx scheduling collaborators.
 * Nothing is resolved when the factory is created. get pulls every provider in field order, and
 * the static helper checks that the module did not return null, so a presenter is handed out only
 * after all nine dependencies have been obtained.
 */
package com.galrotro.mytickets.legacy.mvp;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController;
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.mytickets.legacy.MyTicketsTransferAcceptController;
import com.galrotro.mytickets.legacy.ingestions.MyTicketsIngestionsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTicketsMvpModule_ProvidePresenterFactory implements Factory<MyTicketsPresenter> {
  private final MyTicketsMvpModule module;

  /**
   * Declared as the MyTicketsRepository type. Which concrete object arrives depends on the binding
   * that supplies this provider, not on this class.
   */
  private final Provider<MyTicketsRepository> myTicketsRepositoryProvider;

  private final Provider<MyTicketsBuzzfeedController> buzzfeedControllerProvider;

  private final Provider<DayOfEventNavigator> dayOfEventNavigatorProvider;

  private final Provider<NetworkStatusService> networkStatusServiceProvider;

  private final Provider<MyTicketsIngestionsController> ingestionsControllerProvider;

  private final Provider<MyTicketsTransferAcceptController> transferAcceptControllerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  /**
   * The parameter order here, in create, and in providePresenter must stay aligned. Each of the
   * nine has its own declared type, which helps the compiler catch a reordering instead of letting
   * it miswire silently.
   */
  public MyTicketsMvpModule_ProvidePresenterFactory(MyTicketsMvpModule module,
      Provider<MyTicketsRepository> myTicketsRepositoryProvider,
      Provider<MyTicketsBuzzfeedController> buzzfeedControllerProvider,
      Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<NetworkStatusService> networkStatusServiceProvider,
      Provider<MyTicketsIngestionsController> ingestionsControllerProvider,
      Provider<MyTicketsTransferAcceptController> transferAcceptControllerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    this.module = module;
    this.myTicketsRepositoryProvider = myTicketsRepositoryProvider;
    this.buzzfeedControllerProvider = buzzfeedControllerProvider;
    this.dayOfEventNavigatorProvider = dayOfEventNavigatorProvider;
    this.networkStatusServiceProvider = networkStatusServiceProvider;
    this.ingestionsControllerProvider = ingestionsControllerProvider;
    this.transferAcceptControllerProvider = transferAcceptControllerProvider;
    this.authControllerProvider = authControllerProvider;
    this.dayOfEventUpdateNotifierProvider = dayOfEventUpdateNotifierProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
  }

  @Override
  public MyTicketsPresenter get() {
    // Resolves the providers in field order on every call, so each presenter is built from
    // whatever the providers return at that moment. Any provider that throws stops construction
    // before the module is called.
    return providePresenter(module, myTicketsRepositoryProvider.get(), buzzfeedControllerProvider.get(), dayOfEventNavigatorProvider.get(), networkStatusServiceProvider.get(), ingestionsControllerProvider.get(), transferAcceptControllerProvider.get(), authControllerProvider.get(), dayOfEventUpdateNotifierProvider.get(), rxSchedulerFactoryProvider.get());
  }

  public static MyTicketsMvpModule_ProvidePresenterFactory create(MyTicketsMvpModule module,
      Provider<MyTicketsRepository> myTicketsRepositoryProvider,
      Provider<MyTicketsBuzzfeedController> buzzfeedControllerProvider,
      Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<NetworkStatusService> networkStatusServiceProvider,
      Provider<MyTicketsIngestionsController> ingestionsControllerProvider,
      Provider<MyTicketsTransferAcceptController> transferAcceptControllerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    return new MyTicketsMvpModule_ProvidePresenterFactory(module, myTicketsRepositoryProvider, buzzfeedControllerProvider, dayOfEventNavigatorProvider, networkStatusServiceProvider, ingestionsControllerProvider, transferAcceptControllerProvider, authControllerProvider, dayOfEventUpdateNotifierProvider, rxSchedulerFactoryProvider);
  }

  /**
   * Static, so a caller holding ready-made dependencies can build a presenter without providers.
   * The module's result passes through checkNotNullFromProvides, which throws a
   * NullPointerException rather than returning null.
   */
  public static MyTicketsPresenter providePresenter(MyTicketsMvpModule instance,
      MyTicketsRepository myTicketsRepository,
      MyTicketsBuzzfeedController buzzfeedController,
      DayOfEventNavigator dayOfEventNavigator, NetworkStatusService networkStatusService,
      MyTicketsIngestionsController ingestionsController,
      MyTicketsTransferAcceptController transferAcceptController, AuthController authController,
      DayOfEventUpdateNotifier dayOfEventUpdateNotifier, RxSchedulerFactory2 rxSchedulerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(myTicketsRepository, buzzfeedController, dayOfEventNavigator, networkStatusService, ingestionsController, transferAcceptController, authController, dayOfEventUpdateNotifier, rxSchedulerFactory));
  }
}
