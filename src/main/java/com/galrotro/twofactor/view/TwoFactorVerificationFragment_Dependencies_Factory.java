/*
 * Bundles what the two-factor verification fragment needs into its nested Dependencies object. It
 * holds a runtime helper typed on Message, Model, Props and the fragment's SavedState, plus an
 * observer for TwoFactorVerificationNews. get resolves both providers, runtime helper first, and
 * passes them to newInstance, which calls the Dependencies constructor. create wraps the providers
 * in a new factory.
 */
package com.galrotro.twofactor.view;

import com.galrotro.news.view.NewsObserver;
import com.galrotro.oolong.android.OolongRuntimeHelper;
import com.galrotro.twofactor.presentation.Message;
import com.galrotro.twofactor.presentation.Model;
import com.galrotro.twofactor.presentation.Props;
import com.galrotro.twofactor.presentation.TwoFactorVerificationNews;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoFactorVerificationFragment_Dependencies_Factory implements Factory<TwoFactorVerificationFragment.Dependencies> {
  /**
   * The four type arguments must match the types that Dependencies declares for its runtime
   * helper, or this provider cannot be passed to its constructor.
   */
  private final Provider<OolongRuntimeHelper<Message, Model, Props, TwoFactorVerificationFragment.SavedState>> runtimeHelperProvider;

  /**
   * Observes TwoFactorVerificationNews, the same news type that the effects factory's news feature
   * is typed on.
   */
  private final Provider<NewsObserver<TwoFactorVerificationNews>> twoFactorVerificationNewsObserverProvider;

  public TwoFactorVerificationFragment_Dependencies_Factory(
      Provider<OolongRuntimeHelper<Message, Model, Props, TwoFactorVerificationFragment.SavedState>> runtimeHelperProvider,
      Provider<NewsObserver<TwoFactorVerificationNews>> twoFactorVerificationNewsObserverProvider) {
    this.runtimeHelperProvider = runtimeHelperProvider;
    this.twoFactorVerificationNewsObserverProvider = twoFactorVerificationNewsObserverProvider;
  }

  @Override
  public TwoFactorVerificationFragment.Dependencies get() {
    // Each get calls both providers afresh, and if either one throws, no Dependencies object is
    // built.
    return newInstance(runtimeHelperProvider.get(), twoFactorVerificationNewsObserverProvider.get());
  }

  public static TwoFactorVerificationFragment_Dependencies_Factory create(
      Provider<OolongRuntimeHelper<Message, Model, Props, TwoFactorVerificationFragment.SavedState>> runtimeHelperProvider,
      Provider<NewsObserver<TwoFactorVerificationNews>> twoFactorVerificationNewsObserverProvider) {
    return new TwoFactorVerificationFragment_Dependencies_Factory(runtimeHelperProvider, twoFactorVerificationNewsObserverProvider);
  }

  public static TwoFactorVerificationFragment.Dependencies newInstance(
      OolongRuntimeHelper<Message, Model, Props, TwoFactorVerificationFragment.SavedState> runtimeHelper,
      NewsObserver<TwoFactorVerificationNews> twoFactorVerificationNewsObserver) {
    return new TwoFactorVerificationFragment.Dependencies(runtimeHelper, twoFactorVerificationNewsObserver);
  }
}
