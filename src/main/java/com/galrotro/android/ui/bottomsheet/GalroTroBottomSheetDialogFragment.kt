/*
 * Wraps the fragment's context in the theme from SdkTheme.requireTheme and builds a
 * GalroTroBottomSheetDialog with it.
 */
package com.galrotro.android.ui.bottomsheet

import android.content.Context
import android.os.Bundle
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrotro.android.ui.SdkTheme

/**
 * A [BottomSheetDialogFragment] using [GalroTroBottomSheetDialog] under the hood.
 */
open class GalroTroBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Each call creates a new wrapper, and a null base context, as before attachment, stays null.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let { context ->
            ContextThemeWrapper(context, SdkTheme.requireTheme())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): GalroTroBottomSheetDialog {
        // requireContext goes through the overridden getContext, so the dialog receives the themed
        // context.
        val context = requireContext()
        return GalroTroBottomSheetDialog(context)
    }
}
