package com.galrotro.contract.navigation

interface DeeplinkNavigator : Navigable {
	companion object {
		/**
		 * Sentinel meaning no destination id is removed.
		 */
		const val NO_REMOVAL = -1
	}

	/**
	 * @param removeFragmentFromNavController if the Deeplink points to a DeepLink, you can remove the origin DeepLink
	 * it should be the [androidx.navigation.NavDestination.id] for the fragment in other navigation graphs
	 */
	fun navigateToDeepLink(uri: String, removeFragmentFromNavController: Int = NO_REMOVAL)
}
