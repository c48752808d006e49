/*
 * Targets a URI, optionally with a resource ID to remove.
 */
package com.galrotro.contract.navigation.destination

import androidx.annotation.IdRes

data class DeepLinkNavDestination(
    val uri: String,
    @IdRes
    val removeFragmentFromNavController: Int? = null,
) : AppDestination
