package com.galrotro.domain.common.model.event

/**
 * The broad kind of an event, read from its "type".
 */
enum class TaxonomyType(val type: String) {
    SPORTS("sports"),
    CONCERT("concert"),
    THEATER("theater"),
    COMEDY("comedy"),
    ;

    companion object {
        /**
         * Null for a missing type or one that is none of these.
         */
        @JvmStatic
        fun fromType(type: String?): TaxonomyType? = values().firstOrNull { it.type == type }
    }
}
