/*
 * Argument-free singleton destination, so every navigation to it is identical.
 */
package com.galrotro.contract.navigation.destination

object BulkEventSelectionNavDestination : SharedDestination
