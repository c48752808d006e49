/*
 * Contract for showing a share sheet for a given Event.
 */
package com.galrotro.contract.navigation

import com.galrotro.domain.common.model.event.Event

interface EventShareNavigable {
	fun showEventShareSheet(event: Event)
}
