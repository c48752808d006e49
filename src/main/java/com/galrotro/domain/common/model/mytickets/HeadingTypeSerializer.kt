/*
 * Gives NullableApiEnumSerializer HeadingType's string parser, its class and UNKNOWN;
 * HeadingType's Serializable annotation points here.
 */
package com.galrotro.domain.common.model.mytickets

import com.galrotro.domain.common.model.NullableApiEnumSerializer

public object HeadingTypeSerializer : NullableApiEnumSerializer<HeadingType>(
    HeadingType.Companion::fromString,
    HeadingType::class,
    HeadingType.UNKNOWN,
)
