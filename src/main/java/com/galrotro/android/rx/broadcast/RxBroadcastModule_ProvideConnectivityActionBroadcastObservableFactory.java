/*
 * Supplies the connectivity-action broadcast Observable to Dagger: get resolves a Context from its
 * provider and hands it to RxBroadcastModule.provideConnectivityActionBroadcastObservable. create
 * and the constructor only store the module and provider, so the Context is resolved lazily, once
 * per get call, never at construction.
 */
package com.galrotro.android.rx.broadcast;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RxBroadcastModule_ProvideConnectivityActionBroadcastObservableFactory implements Factory<Observable<BroadcastObservable.Broadcast>> {
  private final RxBroadcastModule module;

  private final Provider<Context> contextProvider;

  public RxBroadcastModule_ProvideConnectivityActionBroadcastObservableFactory(
      RxBroadcastModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Observable<BroadcastObservable.Broadcast> get() {
    return provideConnectivityActionBroadcastObservable(module, contextProvider.get());
  }

  public static RxBroadcastModule_ProvideConnectivityActionBroadcastObservableFactory create(
      RxBroadcastModule module, Provider<Context> contextProvider) {
    return new RxBroadcastModule_ProvideConnectivityActionBroadcastObservableFactory(module, contextProvider);
  }

  public static Observable<BroadcastObservable.Broadcast> provideConnectivityActionBroadcastObservable(
      RxBroadcastModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // injected consumers never receive a null stream.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityActionBroadcastObservable(context));
  }
}
