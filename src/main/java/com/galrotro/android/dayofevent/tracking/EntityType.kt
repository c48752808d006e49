package com.galrotro.android.dayofevent.tracking

/**
 * Used as generic type that represents an entity that we can track
 */
enum class EntityType {
    /**
     * Order matters only if ordinal is relied on.
     */
    EVENT,
    PERFORMER,
    VENUE
}
