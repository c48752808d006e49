package com.galrotro.contract.navigation.destination

/**
 * Opens [url] in a browser custom tab.
 */
data class CustomTabNavDestination(val url: String) : SharedDestination
