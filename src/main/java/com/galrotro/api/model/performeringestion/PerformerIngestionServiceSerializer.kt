/*
 * Gives the shared nullable-enum serializer the service lookup, the enum class and the UNKNOWN
 * constant.
 */
package com.galrotro.api.model.performeringestion

import com.galrotro.domain.common.model.NullableApiEnumSerializer

public object PerformerIngestionServiceSerializer : NullableApiEnumSerializer<PerformerIngestionService>(
    PerformerIngestionService.Companion::fromApiValue,
    clazz = PerformerIngestionService::class,
    PerformerIngestionService.UNKNOWN
)
