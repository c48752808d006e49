/*
 * Marker interface whose canonical class name is the key for looking up this feature's view
 * component.
 */
package com.galrotro.android.dayofevent.transfer.accept

import androidx.annotation.Keep

@Keep
interface TransferAcceptViewInjector {
    companion object {
        val COMPONENT_NAME: String = TransferAcceptViewInjector::class.java.canonicalName!!
    }
}
