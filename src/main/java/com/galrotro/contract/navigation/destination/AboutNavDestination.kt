/*
 * A singleton destination with no arguments, usable wherever an AppDestination is expected.
 */
package com.galrotro.contract.navigation.destination

public object AboutNavDestination : AppDestination
