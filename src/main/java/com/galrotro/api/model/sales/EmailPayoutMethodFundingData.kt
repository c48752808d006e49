/*
 * Holds a payout method's nullable email address, passed between Android components as a
 * Parcelable.
 */
package com.galrotro.api.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailPayoutMethodFundingData(
    @JvmField var email: String?,
) : Parcelable
