package com.belravel.nba.mobile.hub.data

/**
 * The member document last loaded by the season ticket hub, kept for the hub's cards for the rest of
 * the process.
 */
object MemberInfoSingleton {
    var information: Information? = null
}
