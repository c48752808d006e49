/*
 * Builds MyTicketsFragment.Dependencies, the bundle of view-side collaborators for the fragment,
 * from seven Providers. Construction only stores the Providers. get resolves each one in
 * declaration order and passes the results by position to newInstance, which invokes the nested
 * Dependencies constructor. Each get returns a new Dependencies object, and the objects inside it
 * are fresh or shared according to their own bindings.
 */
package com.galrotro.mytickets.view;

import android.os.Parcelable;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews;
import com.galrotro.android.mlbaccountlinking.view.MlbAccountLinkingToastAnalytics;
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;
import com.galrotro.mytickets.presentation.Message;
import com.galrotro.mytickets.presentation.Model;
import com.galrotro.mytickets.presentation.Props;
import com.galrotro.news.view.NewsObserver;
import com.galrotro.oolong.android.OolongRuntimeHelper;
import com.galrotro.parties.presentation.PartiesOverviewGuestOperationResultNews;
import com.galrotro.parties.presentation.PartiesToastAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsFragment_Dependencies_Factory implements Factory<MyTicketsFragment.Dependencies> {
  /**
   * The four type arguments Message, Model, Props and Parcelable together form the binding key, so
   * a runtime helper bound with any other type arguments does not satisfy this Provider.
   */
  private final Provider<OolongRuntimeHelper<Message, Model, Props, Parcelable>> runtimeHelperProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * Both this field and partiesOverviewNewsObserverProvider are NewsObserver; only the type
   * argument, MlbAccountLinkingNews versus PartiesOverviewGuestOperationResultNews, tells the two
   * bindings apart.
   */
  private final Provider<NewsObserver<MlbAccountLinkingNews>> mlbAccountLinkingNewsObserverProvider;

  private final Provider<MlbAccountLinkingToastAnalytics> mlbAccountLinkingToastAnalyticsProvider;

  private final Provider<NewsObserver<PartiesOverviewGuestOperationResultNews>> partiesOverviewNewsObserverProvider;

  private final Provider<PartiesToastAnalytics> partiesToastAnalyticsProvider;

  private final Provider<GalroTroRestrictedApiFailureMapper> restrictedApiFailureMapperProvider;

  /**
   * Stores the Providers only; nothing is resolved until get, so building this factory does not
   * require any of the seven bindings to be constructible yet.
   */
  public MyTicketsFragment_Dependencies_Factory(
      Provider<OolongRuntimeHelper<Message, Model, Props, Parcelable>> runtimeHelperProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<NewsObserver<MlbAccountLinkingNews>> mlbAccountLinkingNewsObserverProvider,
      Provider<MlbAccountLinkingToastAnalytics> mlbAccountLinkingToastAnalyticsProvider,
      Provider<NewsObserver<PartiesOverviewGuestOperationResultNews>> partiesOverviewNewsObserverProvider,
      Provider<PartiesToastAnalytics> partiesToastAnalyticsProvider,
      Provider<GalroTroRestrictedApiFailureMapper> restrictedApiFailureMapperProvider) {
    this.runtimeHelperProvider = runtimeHelperProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.mlbAccountLinkingNewsObserverProvider = mlbAccountLinkingNewsObserverProvider;
    this.mlbAccountLinkingToastAnalyticsProvider = mlbAccountLinkingToastAnalyticsProvider;
    this.partiesOverviewNewsObserverProvider = partiesOverviewNewsObserverProvider;
    this.partiesToastAnalyticsProvider = partiesToastAnalyticsProvider;
    this.restrictedApiFailureMapperProvider = restrictedApiFailureMapperProvider;
  }

  @Override
  public MyTicketsFragment.Dependencies get() {
    // Resolution follows the field order; a Provider that throws leaves the later ones unresolved,
    // and no Dependencies is created.
    return newInstance(runtimeHelperProvider.get(), crashReporterProvider.get(), mlbAccountLinkingNewsObserverProvider.get(), mlbAccountLinkingToastAnalyticsProvider.get(), partiesOverviewNewsObserverProvider.get(), partiesToastAnalyticsProvider.get(), restrictedApiFailureMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same Providers in the same order and
   * resolves none of them.
   */
  public static MyTicketsFragment_Dependencies_Factory create(
      Provider<OolongRuntimeHelper<Message, Model, Props, Parcelable>> runtimeHelperProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<NewsObserver<MlbAccountLinkingNews>> mlbAccountLinkingNewsObserverProvider,
      Provider<MlbAccountLinkingToastAnalytics> mlbAccountLinkingToastAnalyticsProvider,
      Provider<NewsObserver<PartiesOverviewGuestOperationResultNews>> partiesOverviewNewsObserverProvider,
      Provider<PartiesToastAnalytics> partiesToastAnalyticsProvider,
      Provider<GalroTroRestrictedApiFailureMapper> restrictedApiFailureMapperProvider) {
    return new MyTicketsFragment_Dependencies_Factory(runtimeHelperProvider, crashReporterProvider, mlbAccountLinkingNewsObserverProvider, mlbAccountLinkingToastAnalyticsProvider, partiesOverviewNewsObserverProvider, partiesToastAnalyticsProvider, restrictedApiFailureMapperProvider);
  }

  /**
   * Takes already resolved values. The two NewsObserver parameters differ only by type argument,
   * so passing them swapped is rejected at compile time rather than silently mixed.
   */
  public static MyTicketsFragment.Dependencies newInstance(
      OolongRuntimeHelper<Message, Model, Props, Parcelable> runtimeHelper,
      CrashReporter crashReporter,
      NewsObserver<MlbAccountLinkingNews> mlbAccountLinkingNewsObserver,
      MlbAccountLinkingToastAnalytics mlbAccountLinkingToastAnalytics,
      NewsObserver<PartiesOverviewGuestOperationResultNews> partiesOverviewNewsObserver,
      PartiesToastAnalytics partiesToastAnalytics,
      GalroTroRestrictedApiFailureMapper restrictedApiFailureMapper) {
    return new MyTicketsFragment.Dependencies(runtimeHelper, crashReporter, mlbAccountLinkingNewsObserver, mlbAccountLinkingToastAnalytics, partiesOverviewNewsObserver, partiesToastAnalytics, restrictedApiFailureMapper);
  }
}
