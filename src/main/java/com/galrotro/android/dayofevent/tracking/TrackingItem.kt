/*
 * Identifies a trackable entity, grouped by kind, either by a bare id and short name or by
 * wrapping a full domain model. Each kind fixes its EntityType, and ByObject forms read id and
 * name from the wrapped model, so code such as TrackingError can treat every variant alike.
 */
package com.galrotro.android.dayofevent.tracking

sealed class TrackingItem {
    abstract val id: Long
    abstract val shortName: String?
    abstract val type: EntityType

    // event model
    sealed class Event : TrackingItem() {
        override val type = EntityType.EVENT

        data class ById(override val id: Long, override val shortName: String?) : Event()
        /**
         * The id and short name are read from the model once, at construction.
         */
        data class ByObject(val event: com.galrotro.domain.common.model.event.Event) :
            Event() {
            override val id: Long = event.id
            override val shortName: String? = event.shortTitle
        }
    }

    // venue model
    sealed class Venue : TrackingItem() {
        override val type: EntityType = EntityType.VENUE

        data class ById(override val id: Long, override val shortName: String?) : Venue()
        data class ByObject(val venue: com.galrotro.domain.common.model.venue.Venue) :
            Venue() {
            override val id = venue.id
            /**
             * A venue's short name is its name field.
             */
            override val shortName = venue.name
        }
    }

    // performer model
    sealed class Performer : TrackingItem() {
        override val type: EntityType = EntityType.PERFORMER

        data class ById(override val id: Long, override val shortName: String?) : Performer()
        data class ByObject(val performer: com.galrotro.domain.common.model.performer.Performer) :
            Performer() {
            override val id = performer.id
            override val shortName = performer.shortName
        }
    }
}
