/*
 * Contract for opening a general-admission event; the access code may be null.
 */
package com.galrotro.contract.navigation

import com.galrotro.domain.common.model.event.Event

interface GeneralAdmissionEventNavigable {
	fun navigateToGeneralAdmissionEvent(event: Event, isHiddenEvent: Boolean, accessCode: String?)
}
