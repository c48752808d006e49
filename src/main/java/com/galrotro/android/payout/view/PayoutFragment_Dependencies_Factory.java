/*
 * Builds PayoutFragment.Dependencies, which holds a runtime helper typed on the payout message,
 * model and props plus a Parcelable type. The helper comes from a provider that is read at each
 * get(), and newInstance wraps it with no other input.
 */
package com.galrotro.android.payout.view;

import android.os.Parcelable;

import com.galrotro.android.payout.presentation.PayoutMessage;
import com.galrotro.android.payout.presentation.PayoutModel;
import com.galrotro.android.payout.presentation.props.PayoutProps;
import com.galrotro.oolong.android.OolongRuntimeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayoutFragment_Dependencies_Factory implements Factory<PayoutFragment.Dependencies> {
  /**
   * The generic arguments fix which runtime helper this factory accepts: the payout screen's
   * message, model and props types, plus Parcelable.
   */
  private final Provider<OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable>> runtimeHelperProvider;

  public PayoutFragment_Dependencies_Factory(
      Provider<OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable>> runtimeHelperProvider) {
    this.runtimeHelperProvider = runtimeHelperProvider;
  }

  @Override
  public PayoutFragment.Dependencies get() {
    return newInstance(runtimeHelperProvider.get());
  }

  public static PayoutFragment_Dependencies_Factory create(
      Provider<OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable>> runtimeHelperProvider) {
    return new PayoutFragment_Dependencies_Factory(runtimeHelperProvider);
  }

  public static PayoutFragment.Dependencies newInstance(
      OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable> runtimeHelper) {
    return new PayoutFragment.Dependencies(runtimeHelper);
  }
}
