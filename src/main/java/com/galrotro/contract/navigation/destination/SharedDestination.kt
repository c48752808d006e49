package com.galrotro.contract.navigation.destination

/**
 * A destination that both the GalroTro app and the SDK hosts can show.
 */
interface SharedDestination : NavDestination
