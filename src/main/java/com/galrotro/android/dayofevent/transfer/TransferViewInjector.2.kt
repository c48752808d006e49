package com.galrotro.android.dayofevent.transfer

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils

/**
 * Looks up the view component registered under TransferViewInjector.COMPONENT_NAME; the cast
 * throws if that component is not a TransferViewInjector.
 */
internal fun Context.getViewInjector(): TransferViewInjector {
    return GalroTroDaggerUtils.getViewComponent(context = this, componentName = TransferViewInjector.COMPONENT_NAME) as TransferViewInjector
}
