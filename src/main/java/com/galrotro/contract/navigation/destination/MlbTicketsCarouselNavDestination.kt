/*
 * Declares an app destination whose only state is its args.
 */
package com.galrotro.contract.navigation.destination

public data class MlbTicketsCarouselNavDestination(
    public val args: MlbTicketsCarouselNavDestinationArgs,
) : AppDestination
