/*
 * Puts a bottom sheet into the half-expanded state, so it opens partway rather than fully expanded
 * or collapsed.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.fragment

import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal object GenericListFragmentOnCreateDialogClosure1x1 : (BottomSheetBehavior<FrameLayout>) -> Unit {
    override fun invoke(behavior: BottomSheetBehavior<FrameLayout>) {
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }
}
