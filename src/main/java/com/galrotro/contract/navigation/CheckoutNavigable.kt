/*
 * Navigation contract for the two checkout outcomes: confirmation from its destination args, or a
 * failure screen given the message, listing, event, market and ApiError.
 */
package com.galrotro.contract.navigation

import com.galrotro.contract.navigation.destination.CheckoutConfirmationNavDestination
import com.galrotro.domain.common.model.error.ApiError

interface CheckoutNavigable : Navigable {
	fun navigateToCheckoutConfirmation(args: CheckoutConfirmationNavDestination.Args)

	fun navigateToCheckoutFailure(
		message: String,
		listingId: String,
		eventId: Long,
		eventTaxonomyName: String,
		marketName: String,
		clickId: Long?,
		error: ApiError
	)
}
