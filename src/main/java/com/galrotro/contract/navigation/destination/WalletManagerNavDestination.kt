package com.galrotro.contract.navigation.destination

/**
 * The Google Wallet pass manager of one event.
 */
data class WalletManagerNavDestination(val args: Args) : SharedDestination {
    data class Args(val eventId: Long)
}
