/*
 * Decodes parameter strings with ApiErrorParameter.fromString, turning any unmatched string into
 * UNKNOWN.
 */
package com.galrotro.domain.common.model.error

import com.galrotro.domain.common.model.NullableApiEnumSerializer

object ApiErrorParameterSerializer : NullableApiEnumSerializer<ApiErrorParameter>(
    { ApiErrorParameter.fromString(it) ?: ApiErrorParameter.UNKNOWN },
    ApiErrorParameter::class,
    ApiErrorParameter.UNKNOWN
)
