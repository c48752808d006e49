/*
 * Gets this feature's view injector from a Context by asking GalroTroDaggerUtils for the component
 * registered under its name.
 */
@file:JvmName("TransferAcceptViewInjectorKt")

package com.galrotro.android.dayofevent.transfer.accept

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils

internal fun Context.getViewInjector(): TransferAcceptViewInjector {
    // The cast throws if the returned component is not a TransferAcceptViewInjector.
    return GalroTroDaggerUtils.getViewComponent(this, TransferAcceptViewInjector.COMPONENT_NAME) as TransferAcceptViewInjector
}
