package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each flag maps to a snake_case JSON key through SerialName. The three booleans have no defaults,
 * so a payload missing any of them fails to decode. The verification URL may be null.
 */
@Serializable
@Parcelize
data class PrelistOutstandingRequirements(
    /* Whether the user needs to add a bank account for prelisting */
    @SerialName("bank_account")
    val bankAccountRequired: Boolean,

    /* Whether the user need to submit an ID for verification. */
    @SerialName("identity")
    val identityRequired: Boolean,

    /* Whether the user need to complete identity verification. */
    @SerialName("identity_verification")
    val identityVerificationRequired: Boolean,

    /* The prelisting seller identity verification page. */
    @SerialName("verification_url")
    val verificationUrl: String?,

) : Parcelable
