package com.galrotro.android.ui.view

import android.view.View

/**
 * Implemented by an activity that wants its error snackbars shown in a view of its choice rather
 * than its content view; a null parent falls back to the content view.
 */
interface SnackBarViewParentOverride {
    val snackBarViewParent: View?
}
