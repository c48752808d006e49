/*
 * Wraps BulkEventSelectionFragment for hosting through the shared wrapper type; create builds it
 * through reflection with no arguments bundle.
 */
package com.galrotro.android.bulkeventselection.view

import com.galrotro.android.ui.fragments.SgFragmentWrapper

class BulkEventSelectionFragmentWrapper : SgFragmentWrapper<BulkEventSelectionFragment>(BulkEventSelectionFragment::class) {
    companion object {
        fun create(): BulkEventSelectionFragmentWrapper {
            // Reflection calls the declared no-arg constructor; arguments are set to null, so the
            // fragment receives no arguments.
            return BulkEventSelectionFragmentWrapper::class.java.getDeclaredConstructor().newInstance().apply {
                arguments = null
            }
        }
    }
}
