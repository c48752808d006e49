/*
 * Supplies the payout screen's runtime helper to Dagger. `get()` pulls a `PayoutPresentation` from
 * the injected provider, passes it to
 * `PayoutOolongRuntimeHelper_Module.providePayoutOolongRuntimeHelper`, and throws through
 * `Preconditions.checkNotNull` if that returns null. The companion's `create` wraps a provider in
 * the factory, and its static provide method can also be called without a factory instance.
 */
package com.galrotro.android.payout.di

import android.os.Parcelable
import com.galrotro.android.payout.presentation.PayoutMessage
import com.galrotro.android.payout.presentation.PayoutModel
import com.galrotro.android.payout.presentation.PayoutPresentation
import com.galrotro.android.payout.presentation.props.PayoutProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class PayoutOolongRuntimeHelper_Module_ProvidePayoutOolongRuntimeHelperFactory(
  private val presentation: Provider<PayoutPresentation>,
) : Factory<OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable>> {
  /**
   * Each call asks the provider again, so whether the presentation is shared depends on how that
   * provider is scoped.
   */
  override fun `get`(): OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable> =
      providePayoutOolongRuntimeHelper(presentation.get())

  public companion object {
    @JvmStatic
    public fun create(presentation: Provider<PayoutPresentation>): PayoutOolongRuntimeHelper_Module_ProvidePayoutOolongRuntimeHelperFactory = PayoutOolongRuntimeHelper_Module_ProvidePayoutOolongRuntimeHelperFactory(presentation)

    @JvmStatic
    public fun providePayoutOolongRuntimeHelper(presentation: PayoutPresentation): OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable> = Preconditions.checkNotNull(PayoutOolongRuntimeHelper_Module.providePayoutOolongRuntimeHelper(presentation), "Cannot return null from a non-@Nullable @Provides method")
  }
}
