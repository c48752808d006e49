package com.belravel.nba.mobile.home.recycler.statsviewholders.e22

import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat

/** What the E22 league-ranking card shows: one statistic of the app's team and its opponent. */
class E22CardDataModel(statLeadersItem: BoxScoreStat = BoxScoreStat(Node())) {
    val stats: BoxScoreStat = statLeadersItem
}
