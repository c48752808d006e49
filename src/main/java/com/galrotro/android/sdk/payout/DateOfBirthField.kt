package com.galrotro.android.sdk.payout

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Represents the state of an Date of birth field, both the currently selected [input] and the [error].
 */
@Parcelize
data class DateOfBirthField(
        val input: Date? = null,
        val error: FieldError? = null
) : Parcelable
