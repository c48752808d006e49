package com.belravel.nba.mobile.home.sources

import android.content.Context
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobileapp.R

/**
 * The content sources of a game's card tabs: for each content type of the game's own data (its
 * stats and box score), the query parameter that names the type's source ([Source.keyForContentType])
 * and the game's path on the cards server. A screen adds them to its tabs' links, where a card list
 * picks them up as its sources.
 */
class GTSourceCreator {

    /**
     * The sources of the game [gameId]; the game's [league], when given, goes along as the "league"
     * parameter, so the game's data is asked for in that league.
     */
    fun constructSourcesFor(context: Context, league: String?, gameId: String): Map<String, String> {
        val boxScorePath = context.getString(R.string.LOADING_PATH_GAMESTATS_BOXSCORE) + gameId
        val sources = HashMap<String, String>()
        sources[Source.keyForContentType(Card.ContentType.GameStats)] = boxScorePath
        sources[Source.keyForContentType(Card.ContentType.GameBox)] = boxScorePath
        if (!league.isNullOrEmpty()) {
            sources["league"] = league
        }
        return sources
    }
}
