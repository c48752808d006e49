/*
 * Singleton function object that takes a SecureEntryFeatureProvider.ToggleImage and does nothing
 * with it.
 */
package com.galrotro.android.dayofevent.ui.view.shared

internal object EventTicketMsvOnSecureEntryToggledClosure : (SecureEntryFeatureProvider.ToggleImage) -> Unit {
    override fun invoke(image: SecureEntryFeatureProvider.ToggleImage) {
    }
}
