/*
 * Navigation target for discovery that can carry an optional error message, which defaults to
 * null.
 */
package com.galrotro.contract.navigation.destination

data class DiscoveryNavDestination(
    val errorMessage: String? = null,
) : AppDestination
