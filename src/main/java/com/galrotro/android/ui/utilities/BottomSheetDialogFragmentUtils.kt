/*
 * Reaches the design_bottom_sheet view inside a BottomSheetDialogFragment's dialog and drives its
 * BottomSheetBehavior. setState climbs the fragment parent chain, so a fragment nested anywhere
 * inside the dialog fragment can change the sheet state. It returns false rather than throwing
 * when there is no such ancestor, no dialog or no sheet view. getBottomSheet and getBehavior take
 * the dialog fragment directly and throw when the dialog or the view is missing.
 */
package com.galrotro.android.ui.utilities

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

object BottomSheetDialogFragmentUtils {

    fun setStateExpanded(fragment: Fragment): Boolean {
        return setState(fragment, BottomSheetBehavior.STATE_EXPANDED)
    }

    fun setState(fragment: Fragment, state: Int): Boolean {
        val dialog = findBottomSheetParent(fragment)?.dialog ?: return false
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return false

        BottomSheetBehavior.from(bottomSheet).state = state
        return true
    }

    fun getBottomSheet(dialogFragment: BottomSheetDialogFragment): View {
        // requireDialog throws when no dialog exists, and the !! throws when the layout lacks
        // design_bottom_sheet.
        return dialogFragment.requireDialog().findViewById<View>(R.id.design_bottom_sheet)!!
    }

    fun getBehavior(dialogFragment: BottomSheetDialogFragment): BottomSheetBehavior<View> {
        return BottomSheetBehavior.from(getBottomSheet(dialogFragment))
    }

    /**
     * The starting fragment counts too, so a BottomSheetDialogFragment passed in is returned at
     * once; a null start returns null.
     */
    private fun findBottomSheetParent(fragment: Fragment?): BottomSheetDialogFragment? {
        var currentFragment = fragment

        while (currentFragment != null) {
            if (currentFragment is BottomSheetDialogFragment) {
                return currentFragment
            }

            currentFragment = currentFragment.parentFragment
        }

        return null
    }
}
