/*
 * Holds one user's payout details, meaning the bank model plus identity, contact and address
 * fields, as a Parcelable value.
 */
package com.galrotro.android.payout.presentation

import android.os.Parcelable

import com.galrotro.android.sdk.payout.DateOfBirthField
import com.galrotro.android.sdk.payout.Field

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPayoutData(
    val bankModel: BankModel,
    val socialSecurity: Field,
    val firstName: Field,
    val lastName: Field,
    val email: Field,
    val dateOfBirth: DateOfBirthField,
    val address1: Field,
    val address2: Field,
    val city: Field,
    val stateOrProvince: Field,
    val postalCode: Field,
) : Parcelable
