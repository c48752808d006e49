/*
 * Navigable contract for opening the screen of a given Event.
 */
package com.galrotro.contract.navigation

import com.galrotro.domain.common.model.event.Event

interface EventByEventNavigable : Navigable {
	fun navigateToEvent(event: Event)
}
