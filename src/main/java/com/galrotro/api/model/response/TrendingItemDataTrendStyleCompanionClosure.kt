/*
 * Builds the kotlinx.serialization serializer for TrendingItemData.Trend.Style. Each constant maps
 * by position to a serial name: the first to "positive", the second to "negative", and so on. The
 * file-level suppression allows calling the library's internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.api.model.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object TrendingItemDataTrendStyleCompanionClosure : () -> KSerializer<TrendingItemData.Trend.Style> {
    override fun invoke(): KSerializer<TrendingItemData.Trend.Style> {
        // The names and annotation arrays must list one entry per Style.values() element, in
        // declaration order.
        return createAnnotatedEnumSerializer(
            "com.galrotro.api.model.response." +
                "TrendingItemData.Trend.Style",
            TrendingItemData.Trend.Style.values(),
            arrayOf(
                "positive",
                "negative",
                "neutral",
                "none",
                "new"
            ),
            arrayOf(
                null,
                null,
                null,
                null,
                null
            ),
            null
        )
    }
}
