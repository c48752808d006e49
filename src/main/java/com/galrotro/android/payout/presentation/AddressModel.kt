/*
 * Holds a payout address as fields that start out empty, while the country has no default and must
 * always be given.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.android.sdk.payout.Field
import com.galrotro.contract.navigation.destination.PayoutCountry

data class AddressModel(
    val address1: Field = Field(""),
    val address2: Field = Field(""),
    val locality: Field = Field(""),
    val region: Field = Field(""),
    val postalCode: Field = Field(""),
    val country: PayoutCountry,
)
