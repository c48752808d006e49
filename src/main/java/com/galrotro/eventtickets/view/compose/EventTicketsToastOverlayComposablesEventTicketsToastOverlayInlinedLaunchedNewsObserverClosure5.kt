/*
 * A single stateless instance acts as a (IdentifiedByNewsChannel) -> Boolean function, so it can
 * be passed wherever such a predicate is expected.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel

// News filter that lets every channel through.
object EventTicketsToastOverlayComposablesEventTicketsToastOverlayInlinedLaunchedNewsObserverClosure5 : (IdentifiedByNewsChannel) -> Boolean {
    override fun invoke(news: IdentifiedByNewsChannel): Boolean {
        return true
    }
}
