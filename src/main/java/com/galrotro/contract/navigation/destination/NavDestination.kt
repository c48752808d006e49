package com.galrotro.contract.navigation.destination

/**
 * A place a [com.galrotro.contract.navigation.Navigator] can open: either a [SharedDestination]
 * that every host can show or an [AppDestination] that only the GalroTro app shows.
 */
interface NavDestination
