/*
 * Loads card items from the cards server and turns each child of the answer's root into a typed
 * model through itemParsers. loadItems is the single fetch-and-parse step. loadSourcesSupervised
 * runs it for every content source of a CardListFragment in parallel coroutines, and
 * loadShadowCardData runs it for one card and then refreshes that card's row. Network work runs on
 * Dispatchers.IO, and results are written back on the calling coroutine's dispatcher. An
 * unreachable server, an error answer or unreadable bytes yield an empty list instead of items.
 */
package com.belravel.nba.mobile.home.fragment

import android.util.Log
import com.belravel.common.android.ads.AdsData
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.network.ConnectionFactory
import com.belravel.common.android.util.LeaderCategory
import com.belravel.common.android.xml.Node
import com.belravel.common.android.xml.NodeFactory
import com.belravel.nba.mobile.accounts.data.Event
import com.belravel.nba.mobile.accounts.data.PicksActivityData
import com.belravel.nba.mobile.calendar.events.VenueCalendarData
import com.belravel.nba.mobile.calendar.events.VenueEvent
import com.belravel.nba.mobile.cheerleaders.calendar.data.Cheerleader
import com.belravel.nba.mobile.digitalcollectibles.model.CommemorativeTicket
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat
import com.belravel.nba.mobile.gamestats.gameflow.data.GameFlowData
import com.belravel.nba.mobile.gamestats.shottracker.data.ShotTrackerData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.data.RosterData
import com.belravel.nba.mobile.home.data.ScheduleGameList
import com.belravel.nba.mobile.home.data.TopCategoriesCardItems
import com.belravel.nba.mobile.home.recycler.drives.DriveData
import com.belravel.nba.mobile.injury.InjuryData
import com.belravel.nba.mobile.injury.InjuryPlayer
import com.belravel.nba.mobile.newloyalty.model.achievement.LoyaltyAchievement
import com.belravel.nba.mobile.newloyalty.model.achievement.LoyaltyProgramAchievements
import com.belravel.nba.mobile.personalization.data.Button
import com.belravel.nba.mobile.personalizedjersey.model.jerseytemplate.TemplateResponse
import com.belravel.nba.mobile.picks.model.leaderboard.LeaderboardUser
import com.belravel.nba.mobile.promotions.model.promotion.Promotion
import com.belravel.nba.mobile.roster.coaches.Coach
import com.belravel.nba.mobile.roster.coaches.CoachBioData
import com.belravel.nba.mobile.schedule.data.ScheduleGame
import com.belravel.nba.mobile.scores.data.Game
import com.belravel.nba.mobile.sports.data.GameSport
import com.belravel.nba.mobile.standings.data.Division
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer
import com.belravel.nba.mobile.statistics.data.StatisticsSection
import com.belravel.nba.mobile.statistics.player.data.PlayerData
import com.belravel.nba.mobile.statistics.team.data.TeamData
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobile.weather.Forecast
import com.belravel.nba.mobile.weather.WeatherForecast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Tag of the warning loadItems logs when a path yields no usable answer.
 */
private const val TAG = "CardListLoading"

/**
 * How the items of each content type are read from the nodes the cards server answers a card's or
 * a source's path with (one child of the answer's root per item). Content types not listed here
 * keep their items as the nodes themselves.
 */
private val itemParsers: Map<Card.ContentType, (Node) -> Any> = mapOf(
    Card.ContentType.Media to ::MediaItem,
    Card.ContentType.SavedMedia to ::MediaItem,
    Card.ContentType.Events to ::VenueEvent,
    Card.ContentType.SavedEvents to ::VenueEvent,
    Card.ContentType.EventCalendar to ::VenueCalendarData,
    Card.ContentType.GameStats to ::BoxScoreData,
    Card.ContentType.GameBox to ::BoxScoreData,
    Card.ContentType.Roster to ::StatisticsPlayer,
    Card.ContentType.RosterList to ::RosterData,
    Card.ContentType.GameSchedule to ::ScheduleGame,
    Card.ContentType.ScheduleList to ::ScheduleGameList,
    Card.ContentType.GameScores to ::Game,
    Card.ContentType.TeamStats to ::TeamData,
    Card.ContentType.Standings to ::Division,
    Card.ContentType.LeagueStatsRankings to ::BoxScoreStat,
    Card.ContentType.GameShots to ::ShotTrackerData,
    Card.ContentType.PlayerStats to ::PlayerData,
    Card.ContentType.StatsPlayer to ::PlayerData,
    Card.ContentType.PlayerStatsList to ::StatisticsSection,
    Card.ContentType.TopCategory to ::TopCategoriesCardItems,
    Card.ContentType.TeamStatsLeaders to ::LeaderCategory,
    Card.ContentType.CoachDetail to ::CoachBioData,
    Card.ContentType.Coaches to ::Coach,
    Card.ContentType.Cheerleaders to ::Cheerleader,
    Card.ContentType.CheerleaderDetail to ::Cheerleader,
    Card.ContentType.Injuries to ::InjuryData,
    Card.ContentType.PlayerInjuries to ::InjuryPlayer,
    Card.ContentType.TeamInjuries to ::InjuryPlayer,
    Card.ContentType.GameFlow to ::GameFlowData,
    Card.ContentType.GameSport to ::GameSport,
    Card.ContentType.GameDrives to ::DriveData,
    Card.ContentType.Ad to { node: Node -> AdsData.Ad(node) },
    Card.ContentType.PicksActivity to { node: Node -> PicksActivityData.PromotionEntry(node) },
    Card.ContentType.PersonalizedJersey to ::TemplateResponse,
    Card.ContentType.TicketSeats to ::Event,
    Card.ContentType.Weather to ::WeatherForecast,
    Card.ContentType.WeatherCluster to ::Forecast,
    Card.ContentType.LoyaltyAchievementsGroups to ::LoyaltyProgramAchievements,
    Card.ContentType.LoyaltyAchievementDetail to ::LoyaltyAchievement,
    Card.ContentType.Leaderboard to ::LeaderboardUser,
    Card.ContentType.CollectiblesTicket to ::CommemorativeTicket,
    Card.ContentType.Promotions to ::Promotion,
    Card.ContentType.SavedPromotions to ::Promotion,
    Card.ContentType.SelfSegmentation to ::Button,
)

/**
 * GETs the path from the cards server (with the parameters the hosting screen injects) and reads
 * the answer's items for the content type; an empty list when the server can't be reached or
 * answers with an error.
 */
internal fun loadItems(path: String, contentType: Card.ContentType, parameters: Map<String, String>?): List<Any> {
    // Plain concatenation: the path is appended to the base URL as given, with no separator added
    // between them.
    val url = Config.getCardsBaseUrl() + path
    val cxn = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, parameters, true)
    // A missing body and a non-success status are handled alike: a warning naming the full URL,
    // then an empty list.
    if (cxn.data == null || !cxn.successfulResponse()) {
        Log.w(TAG, "No items from $url")
        return emptyList()
    }
    // Bytes that do not parse to a node also give an empty list, without a log entry.
    val root = NodeFactory.nodeFromBytes(cxn.data) ?: return emptyList()
    // Looked up once per call; a content type absent from itemParsers gives null here.
    val parse = itemParsers[contentType]
    // One item per child of the root, in document order. With no parser, each item is the raw
    // Node, so the item type depends on the content type. Example: a GameScores answer with three
    // children yields three Game objects, while an unlisted type yields three Nodes.
    return root.children.map { node -> parse?.invoke(node) ?: node }
}

/**
 * Loads every content source of the fragment's card list at once; one source that fails leaves its
 * items empty without stopping the others.
 */
internal suspend fun CoroutineScope.loadSourcesSupervised(fragment: CardListFragment) {
    // Read once and shared by every source's request.
    val parameters = fragment.getInjectedParameters()
    // Each source gets its own child coroutine in the receiver scope. The function returns once
    // all are launched, not when they finish, so it is the scope's job that completes after the
    // last load.
    for (source in fragment.cardsListResponse.sources) {
        launch {
            // The fetch runs on the IO pool; the assignment to source.items happens after
            // withContext returns, on the scope's own dispatcher. A source whose load yields
            // nothing gets an empty list.
            source.items = withContext(Dispatchers.IO) {
                loadItems(source.identifier, source.contentType, parameters)
            }
        }
    }
}

/**
 * Loads the items of one card from its parameters' path, sets them as the card's data and rebinds
 * the card at that adapter position.
 */
internal suspend fun loadShadowCardData(fragment: CardListFragment, shadowCard: ShadowCard, atIndex: Int) {
    // The network work runs on Dispatchers.IO, and execution resumes on the caller's dispatcher
    // for the card and adapter updates below.
    val items = withContext(Dispatchers.IO) {
        loadItems(shadowCard.parameters.path, shadowCard.contentType, fragment.getInjectedParameters())
    }
    // Nothing changes when the load yields no items or the fragment has lost its activity, so an
    // empty answer leaves the card's earlier data and its row as they were.
    if (items.isEmpty() || fragment.activity == null) return
    (shadowCard as? Card)?.let {
        // Only a shadow card that is also a Card receives the items and refreshes its style
        // override; any other keeps its old data.
        it.setData(items)
        it.updateStyleOverride()
    }
    // Notifies the row even when the cast failed. atIndex is used as it was passed in, so it names
    // whatever row sits at that position when the load ends.
    fragment.cardsAdapter.notifyItemChanged(atIndex)
}
