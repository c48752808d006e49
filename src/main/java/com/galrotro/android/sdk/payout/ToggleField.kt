/*
 * On/off state with an error flag, both false by default, and Parcelable so it can be saved in a
 * Bundle.
 */
package com.galrotro.android.sdk.payout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToggleField(
    val isOn: Boolean = false,
    val isError: Boolean = false
) : Parcelable
