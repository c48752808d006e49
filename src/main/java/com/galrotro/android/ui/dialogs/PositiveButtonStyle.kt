/*
 * Maps each positive button style to a layout resource as a closed set of parcelable singletons,
 * so a style can be passed in a Bundle and its layoutRes inflated later.
 */
package com.galrotro.android.ui.dialogs

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.LayoutRes
import com.galrotro.android.ui.R
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
sealed class PositiveButtonStyle(
    @LayoutRes val layoutRes: Int,
) : Parcelable {

    @Parcelize
    object Blue : PositiveButtonStyle(R.layout.sg_view_button_blue)

    @Parcelize
    object Red : PositiveButtonStyle(R.layout.sg_view_button_red)

    @Parcelize
    object White : PositiveButtonStyle(R.layout.sg_view_button_white)

    @Parcelize
    object Green : PositiveButtonStyle(R.layout.sg_view_button_green)

    @Parcelize
    object Flat : PositiveButtonStyle(R.layout.sg_view_button_flat)

    @Parcelize
    object Delete : PositiveButtonStyle(R.layout.sg_view_button_delete_primary)
}
