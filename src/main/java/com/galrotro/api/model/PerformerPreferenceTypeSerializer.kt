/*
 * Decodes PerformerPreferenceType through getEnumForValue, so unrecognized strings become NEUTRAL.
 */
package com.galrotro.api.model

import com.galrotro.domain.common.model.ApiEnumSerializer

object PerformerPreferenceTypeSerializer : ApiEnumSerializer<PerformerPreferenceType>(
    PerformerPreferenceType::getEnumForValue,
    clazz = PerformerPreferenceType::class
)
