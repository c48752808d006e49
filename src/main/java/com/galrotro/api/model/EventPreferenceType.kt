/*
 * Event preference values; UNLIKE's apiValue is "dislike", not "unlike".
 */
package com.galrotro.api.model

import com.galrotro.domain.common.model.NullableApiEnum

enum class EventPreferenceType(override val apiValue: String) : NullableApiEnum<EventPreferenceType> {
    LIKE("like"),
    UNLIKE("dislike")
}
