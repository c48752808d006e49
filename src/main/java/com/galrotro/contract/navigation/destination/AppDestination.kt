package com.galrotro.contract.navigation.destination

/**
 * A destination that only the GalroTro app can show; SDK hosts reject it.
 */
interface AppDestination : NavDestination
