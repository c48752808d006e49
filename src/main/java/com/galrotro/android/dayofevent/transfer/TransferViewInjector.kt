/*
 * Declares the component that injects the two transfer views. It also adds a Context extension
 * that fetches that component from GalroTroDaggerUtils by COMPONENT_NAME and casts it.
 */
package com.galrotro.android.dayofevent.transfer

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils

interface TransferViewInjector {

  fun inject(view: TransferSuggestionViewHolder)

  fun inject(view: TransferTicketView)

  companion object {
    // The interface's canonical class name is the lookup key passed as the system-service name.
    val COMPONENT_NAME: String = TransferViewInjector::class.java.canonicalName!!
  }
}

internal fun Context.getViewInjector(): TransferViewInjector {
    // The cast throws ClassCastException if the component found under that name is not a
    // TransferViewInjector.
    return GalroTroDaggerUtils.getViewComponent(context = this, systemServiceName = TransferViewInjector.COMPONENT_NAME) as TransferViewInjector
}
