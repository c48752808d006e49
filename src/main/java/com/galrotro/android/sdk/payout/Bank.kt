package com.galrotro.android.sdk.payout

import android.os.Parcelable
import com.galrotro.domain.common.constraint.ProtectedString
import kotlinx.parcelize.Parcelize

/**
 * For US we require a [Bank] to consist of a [routingNumber] and an [accountNumber].
 * For Canada we require a [Bank] to consist of an [accountNumber], [transitNumber], and an [institutionNumber].
 */
sealed class Bank: Parcelable {

    /**
     * For Canada this is derived from the transit and institution numbers unless given explicitly.
     */
    abstract val routingNumber: ProtectedString
    abstract val accountNumber: ProtectedString

    @Parcelize
    class UnitedStates(
            override val routingNumber: ProtectedString,
            override val accountNumber: ProtectedString,
    ) : Bank()

    @Parcelize
    class Canada(
            val transitNumber: ProtectedString,
            val institutionNumber: ProtectedString,
            override val accountNumber: ProtectedString,
            override val routingNumber: ProtectedString = ProtectedString(transitNumber.value + institutionNumber.value)
    ) : Bank()
}
