/*
 * One entry point for moving to a given NavDestination.
 */
package com.galrotro.contract.navigation

import com.galrotro.contract.navigation.destination.NavDestination

interface Navigator {
    fun navigate(destination: NavDestination)
}
