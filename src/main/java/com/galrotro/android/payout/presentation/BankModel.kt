/*
 * Models bank details for two countries as a parcelable sealed hierarchy whose fields start empty.
 * The error methods return a copy with a `FieldError` set on the matching fields and leave the
 * receiver unchanged.
 */
package com.galrotro.android.payout.presentation

import android.os.Parcelable
import com.galrotro.android.sdk.payout.Field
import com.galrotro.android.sdk.payout.FieldError
import kotlinx.parcelize.Parcelize

sealed class BankModel : Parcelable {
    abstract val account: Field

    @Parcelize
    data class UnitedStates(
        val routing: Field = Field(""),
        override val account: Field = Field(""),
    ) : BankModel()

    @Parcelize
    data class Canada(
        val transit: Field = Field(""),
        val institution: Field = Field(""),
        override val account: Field = Field(""),
    ) : BankModel()

    /**
     * Canada has no single routing field, so the same error goes on both `transit` and
     * `institution`.
     */
    fun withRoutingError(error: FieldError): BankModel {
        return when (this) {
            is UnitedStates -> this.copy(routing = routing.copy(error = error))
            is Canada -> this.copy(
                transit = transit.copy(error = error),
                institution = institution.copy(error = error)
            )
        }
    }

    fun withAccountError(error: FieldError): BankModel {
        return when (this) {
            is UnitedStates -> this.copy(account = account.copy(error = error))
            is Canada -> this.copy(account = account.copy(error = error))
        }
    }
}
