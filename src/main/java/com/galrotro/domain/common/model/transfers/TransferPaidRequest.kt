/*
 * Holds the body for marking a transfer paid: a payment method token and optional
 * acknowledgements, serializable and parcelable.
 */
package com.galrotro.domain.common.model.transfers

import android.os.Parcelable
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class TransferPaidRequest(
    @SerialName(value = "payment_method_token") private var paymentMethodToken: String?,
    public val acknowledgements: List<Acknowledgement>?,
) : Parcelable
