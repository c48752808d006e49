package com.belravel.nba.mobile.home.recycler.statsviewholders.e21

import com.belravel.nba.mobile.statistics.team.NamedValueStat

/** What the E21 team-stats card shows: its heading and the team's overview statistics. */
data class E21CardDataModel(
    val overViewStats: List<NamedValueStat> = emptyList(),
    val heading: String? = null,
)
