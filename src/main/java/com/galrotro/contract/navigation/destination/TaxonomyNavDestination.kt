/*
 * Navigation destination that takes no arguments, shared as a single object.
 */
package com.galrotro.contract.navigation.destination

object TaxonomyNavDestination : AppDestination
