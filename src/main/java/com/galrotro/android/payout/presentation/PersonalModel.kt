/*
 * Holds personal details as an immutable data class, so each change produces a new instance
 * through copy.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.android.sdk.payout.DateOfBirthField
import com.galrotro.android.sdk.payout.Field

/**
 * With all defaults it is an empty form: blank text fields, no birth date or tax ID, and no dialog
 * shown.
 */
data class PersonalModel(
    val firstName: Field = Field(""),
    val lastName: Field = Field(""),
    val email: Field = Field(""),
    val dateOfBirth: DateOfBirthField = DateOfBirthField(null),
    // Nullability intended.
    val taxId: Field? = null,
    // Whether the date picker dialog is shown.
    val showDatePickerDialog: Boolean = false,
    val hasAssertedNotUsTaxable: Boolean = false
)
