/*
 * Wraps each list item as either Compose props or an Epoxy model, giving both a key and a content
 * key.
 */
package com.galrotro.rally.view.compose.legacyinterop

import androidx.compose.runtime.Stable
import com.airbnb.epoxy.EpoxyModel

/**
 * Marker interface for prop spec to communicate with [RallyEpoxyController].
 */
@Stable
sealed interface ComposeRallyItemSpec {
    val key: String
    val contentKey: Any

    data class Compose(
        override val key: String,
        val data: ComposeEventTicketsItemProps,
    ) : ComposeRallyItemSpec {
        /**
         * Computed on each read, forwarding the wrapped props' class-name key.
         */
        override val contentKey: Any
            get() = data.contentTypeKey
    }

    data class Epoxy(
        val model: EpoxyModel<*>,
        override val key: String = model.id().toString(),
        override val contentKey: Any = model.javaClass.name,
    ) : ComposeRallyItemSpec {
        companion object {
            /**
             * For example, groupId 42 yields "ticket_group_42".
             */
            fun getTicketGroupKey(groupId: Long) = "ticket_group_$groupId"
        }
    }
}
