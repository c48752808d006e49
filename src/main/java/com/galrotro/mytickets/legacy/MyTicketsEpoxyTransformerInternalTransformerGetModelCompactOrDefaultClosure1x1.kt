/*
 * Builds the compact event-tickets pointer Epoxy model on demand. Every invoke creates a fresh
 * model that is wired to the transformer's current listener, bound to the content and keyed by the
 * content's id.
 */
package com.galrotro.mytickets.legacy

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContent
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_

internal class MyTicketsEpoxyTransformerInternalTransformerGetModelCompactOrDefaultClosure1x1(
    private val transformer: MyTicketsEpoxyTransformer,
    private val content: MyTicketsBuzzfeedContent,
) : () -> MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ {
    override fun invoke(): MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ {
        // The cast throws unless content is a MyTicketsBuzzfeedContentEventTicketsPointer. Reusing
        // content.id lets Epoxy match this model across rebuilds.
        return MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_()
            .listener(transformer.listener)
            .data(content as MyTicketsBuzzfeedContentEventTicketsPointer)
            .id(content.id)
    }
}
