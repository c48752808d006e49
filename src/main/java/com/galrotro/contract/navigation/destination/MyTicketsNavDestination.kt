/*
 * Destination value holding only a clearTop flag; data class equality compares just that flag.
 */
package com.galrotro.contract.navigation.destination

data class MyTicketsNavDestination(val clearTop: Boolean) : AppDestination
