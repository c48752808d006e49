package com.belravel.nba.mobile.home.recycler.statsviewholders.f21

/**
 * How a league leaders card (F21, F70) shows its rows: expanded or not, at most [limit] rows, with
 * or without team logos, and whether the card sits in a grid or carousel (where rows show the team
 * tricode instead of the name).
 */
data class LeagueStatsLeadersCardDataFields(
    val useExpandedView: Boolean,
    val limit: Int,
    val showLogos: Boolean,
    private val gridOrCarousal: Boolean = false,
) {
    fun isGridOrCarousal(): Boolean = gridOrCarousal
}
