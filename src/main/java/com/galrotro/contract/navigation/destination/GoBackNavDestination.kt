/*
 * Singleton shared destination with no data, so every reference is the same instance.
 */
package com.galrotro.contract.navigation.destination

object GoBackNavDestination : SharedDestination
