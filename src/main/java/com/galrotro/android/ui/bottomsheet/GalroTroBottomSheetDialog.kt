/*
 * Adds two caller hooks to the Material bottom sheet dialog. Each setContentView overload calls
 * the superclass, then finds the design_bottom_sheet container and hands its BottomSheetBehavior
 * to onBottomSheetBehaviorCreated. The hook must therefore be assigned before content is set. A
 * back press reaches the default handling only when onBackPressListener returns false.
 */
package com.galrotro.android.ui.bottomsheet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrotro.android.ui.R

open class GalroTroBottomSheetDialog(
    context: Context,
    theme: Int = R.style.SgBottomSheetDialogTheme,
) : BottomSheetDialog(context, theme) {

    /**
     * Runs on every setContentView call, so it can fire more than once for one dialog.
     */
    var onBottomSheetBehaviorCreated: (BottomSheetBehavior<FrameLayout>) -> Unit = {}
    var onBackPressListener: () -> Boolean = { false }

    override fun setContentView(layoutResId: Int) {
        super.setContentView(layoutResId)
        ensureBehavior()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        ensureBehavior()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        ensureBehavior()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The default behavior only runs when the listener doesn't consume the back press.
        if (onBackPressListener()) return

        super.onBackPressed()
    }

    private fun ensureBehavior() {
        // The !! throws if the container is missing after the superclass has set the content.
        val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        onBottomSheetBehaviorCreated(behavior)
    }
}
