package com.galrotro.domain.common.model.event

import kotlinx.serialization.Serializable

/**
 * How an event's listings are ordered: cheapest first, or best seats first.
 */
@Serializable
enum class ListingSortMethod {
    SORT_BY_PRICE,
    SORT_BY_BEST_SEAT,
}
