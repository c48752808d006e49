/*
 * Gives ApiEnumSerializer the VerificationMethod lookup function and class, and is the serializer
 * VerificationMethod's annotation names.
 */
package com.galrotro.domain.common.model.verification

import com.galrotro.domain.common.model.ApiEnumSerializer

object VerificationMethodSerializer : ApiEnumSerializer<VerificationMethod>(
    VerificationMethod.Companion::getEnumForValue,
    clazz = VerificationMethod::class
)
