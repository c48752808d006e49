/*
 * Three singleton modes; being Parcelable, a mode can be stored in a Bundle or Intent extra.
 */
package com.galrotro.android.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AddEditMode : Parcelable {
    @Parcelize
    object EntryOnly : AddEditMode()
    @Parcelize
    object Add : AddEditMode()
    @Parcelize
    object Edit : AddEditMode()
}
