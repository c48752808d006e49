/*
 * Predicate that accepts every news item, regardless of which news channel identifies it.
 */
package com.galrotro.mytickets.view

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel

object MyTicketsToastOverlayComposablesMyTicketsToastOverlayComposableInlinedLaunchedNewsObserverClosure3 : (IdentifiedByNewsChannel) -> Boolean {
    override fun invoke(news: IdentifiedByNewsChannel): Boolean {
        return true
    }
}
