/*
 * Pairs a business name and tax ID, both starting empty, with a required address.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.android.sdk.payout.Field

data class BusinessModel(
    val businessName: Field = Field(""),
    val taxId: Field = Field(""),
    val addressModel: AddressModel
)
