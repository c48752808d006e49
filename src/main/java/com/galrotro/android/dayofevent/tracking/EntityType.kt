package com.galrotro.android.dayofevent.tracking

/**
 * Used as generic type that represents an entity that we can track
 */
internal enum class EntityType {
    /**
     * Order matters only if ordinal is relied on.
     */
    EVENT,
    PERFORMER,
    VENUE
}
