/*
 * Pairs response metadata with a verification code read from the "verification_code" key.
 */
package com.galrotro.domain.common.model.verification

import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding requires both keys.
 */
@Serializable
data class VerificationCodeResponse(
    val meta: Meta,
    @SerialName("verification_code")
    val verificationCode: ProtectedString,
)
