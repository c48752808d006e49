/*
 * Lets any Context fetch the billing address view injector through GalroTroDaggerUtils.
 */
@file:JvmName("BillingAddressViewInjectorKt")

package com.galrotro.android.payment

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils

val Context.viewInjector: BillingAddressViewInjector
  get() {
    // A component of another type fails this cast with ClassCastException.
    return GalroTroDaggerUtils.getViewComponent(this, BillingAddressViewInjector.COMPONENT_NAME)
      as BillingAddressViewInjector
  }
