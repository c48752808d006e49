/*
 * Maps a card's content type and preset string to an integer item view type for a recycler list.
 * getResolvedItemViewType is the entry point: it reads the league through League.getLeague, picks
 * one of two when tables, and hands the preset to one per-type lookup. Each lookup matches the
 * preset by exact string equality and returns a fixed fallback number for presets it does not
 * list, while a content type missing from the chosen table resolves to 0. The object keeps no
 * mutable state; apart from the lookups, its only data is the fixed preset array read by
 * hidePresetsInCarouselAndGrid.
 */
package com.belravel.nba.mobile.home.recycler

import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.util.config.Config

/**
 * Used for cards which are determined by the preset
 */
object PresetItemViewResolver
{
    // Presets here are matched with contains, which is exact and case-sensitive, so order and
    // duplicates do not matter. Several of them also appear as keys in the lookups below: "G44"
    // and "G48" in getSSOProfileItemViewType, "H47" and "H48" in
    // getLoyaltyProgramAchievementsItemViewType, and "F79" and "F80" in
    // getPlayerStatsItemViewType. Those presets therefore still resolve to a non-fallback view
    // type when a caller asks for one.
    private val presetListToHideInCarouselAndGrid =
        arrayOf(
            "H45",
            "H47",
            "H48",
            "G48",
            "G48D",
            "G44",
            "F79",
            "F80"
        )

    // isCarousel defaults to false and is passed on only for Media, SavedMedia, Stories and Story,
    // so it never changes the result for other types. For example, Media with preset "A11" gives
    // 3052, but 3031 when isCarousel is true. A type with no entry in the active table returns 0,
    // so callers must treat 0 as the unmatched result.
    fun getResolvedItemViewType(
            type: Card.ContentType,
            preset: String,
            isCarousel: Boolean = false): Int
    {
        // The league is read from Config on every call, so a changed config value takes effect on
        // the next resolution without any reset in this object.
        return when(League.getLeague())
        {
            // This table has the same entries as the non-NBA table below except GameDrives. Under
            // NBA, a GameDrives card therefore falls through to else and resolves to 0.
            League.NBA ->
            {
                when (type)
                {
                    Card.ContentType.GameSchedule -> getScheduleItemViewType(preset)
                    Card.ContentType.GameStats -> getGameStatsItemViewType(preset)
                    // Media, SavedMedia, Stories and Story share the media lookup, so the same
                    // preset gives the same view type for any of them.
                    Card.ContentType.Media -> getMediaItemViewType(preset, isCarousel)
                    Card.ContentType.SavedMedia -> getMediaItemViewType(preset, isCarousel)
                    // SavedEvents and Events share getEventsItemViewType, so a saved event card
                    // and an event card with the same preset resolve alike.
                    Card.ContentType.SavedEvents -> getEventsItemViewType(preset)
                    Card.ContentType.GameBox -> getGameBoxItemViewType(preset)
                    Card.ContentType.Roster -> getRosterItemViewType(preset)
                    Card.ContentType.ScheduleList -> getScheduleListItemViewType(preset)
                    Card.ContentType.TeamStats -> getTeamStatsItemViewType(preset)
                    Card.ContentType.GameShots -> getShotTrackerItemViewType(preset)
                    Card.ContentType.TopCategory -> getTopCategoriesItemViewType(preset)
                    Card.ContentType.CoachDetail -> getCoachDetailItemViewType(preset)
                    Card.ContentType.Coaches -> getCoachItemViewType(preset)
                    Card.ContentType.Cheerleaders -> getCheerLeaderItemViewType(preset)
                    Card.ContentType.CheerleaderDetail -> getCheerLeaderDetailItemViewType(preset)
                    Card.ContentType.PlayerStats -> getPlayerStatsItemViewType(preset)
                    Card.ContentType.Events -> getEventsItemViewType(preset)
                    Card.ContentType.TeamStatsLeaders -> getTeamLeadersStatsItemViewType(preset)
                    Card.ContentType.PlayerInjuries -> getInjuryReportItemViewType(preset)
                    Card.ContentType.TeamInjuries -> getInjuryReportItemViewType(preset)
                    Card.ContentType.GameFlow -> getGameFlowItemViewType(preset)
                    Card.ContentType.Countdown -> getCountdownClockItemViewType(preset)
                    Card.ContentType.MessageCenter -> getMessageCenterItemViewType(preset)
                    Card.ContentType.PushToggle -> getPushToggleItemViewType(preset)
                    Card.ContentType.PicksActivity -> getPicksActivityItemViewType(preset)
                    Card.ContentType.SSOProfile -> getSSOProfileItemViewType(preset)
                    // DeviceProfile reuses the SSO profile lookup, so both types share its presets
                    // and its fallback of 3001.
                    Card.ContentType.DeviceProfile -> getSSOProfileItemViewType(preset)
                    Card.ContentType.SSOForm -> getSSOFormItemViewType(preset)
                    Card.ContentType.Ad -> getAdItemViewType(preset)
                    Card.ContentType.Injuries -> getInjuryItemViewType(preset)
                    Card.ContentType.Survey -> getSurveyItemViewType(preset)
                    Card.ContentType.MemberInfo -> getMemberInfoItemViewType(preset)
                    Card.ContentType.RosterList -> getRosterListItemViewType(preset)
                    Card.ContentType.AutoRefreshToggle -> getAutoRefreshToggleItemViewType(preset)
                    Card.ContentType.ArticleTextPicker -> getArticleTextSizePickerItemViewType(preset)
                    Card.ContentType.AppVersion -> getAppVersionItemViewType(preset)
                    Card.ContentType.PersonalizedJersey -> getPersonalizedJerseyItemViewType(preset)
                    Card.ContentType.Stories, Card.ContentType.Story -> getMediaItemViewType(preset, isCarousel)
                    Card.ContentType.TicketSeats -> getTicketSeatsItemViewType(preset)
                    Card.ContentType.Weather -> getWeatherForecastItemViewType(preset)
                    Card.ContentType.WeatherCluster -> getWeatherListItemViewType(preset)
                    Card.ContentType.EventCalendar -> getEventCalendarItemViewType(preset)
                    Card.ContentType.LoyaltyAchievementDetail -> getLoyaltyProgramAchievementItemViewType(preset)
                    Card.ContentType.LoyaltyAchievementsGroups -> getLoyaltyProgramAchievementsItemViewType(preset)
                    Card.ContentType.Draft -> getDraftCardItemView(preset)
                    Card.ContentType.Leaderboard -> getLeaderboardItemViewType(preset)
                    Card.ContentType.GameSport -> getGameSportItemViewType(preset)
                    Card.ContentType.StatsPlayer -> getStatsPlayerItemViewType(preset)
                    Card.ContentType.CollectiblesTicket -> getCollectiblesTicketItemViewType(preset)
                    Card.ContentType.Promotions -> getPromotionsItemViewType(preset)
                    Card.ContentType.SavedPromotions -> getPromotionsItemViewType(preset)
                    Card.ContentType.SelfSegmentation -> getSelfSegmentationItemViewType(preset)
                    Card.ContentType.LeagueStatsRankings -> getLeagueStatsRankingsItemViewType(preset)
                    Card.ContentType.LeagueStatsLeaders -> getLeagueLeaderStatsItemViewType(preset)
                    Card.ContentType.PlayerStatsList -> getPlayerStatsListItemViewType(preset)
                    else -> 0
                }
            }
            else ->
            {
                when (type)
                {
                    Card.ContentType.GameSchedule -> getScheduleItemViewType(preset)
                    Card.ContentType.GameStats -> getGameStatsItemViewType(preset)
                    Card.ContentType.Media -> getMediaItemViewType(preset, isCarousel)
                    Card.ContentType.SavedMedia -> getMediaItemViewType(preset, isCarousel)
                    Card.ContentType.SavedEvents -> getEventsItemViewType(preset)
                    Card.ContentType.GameBox -> getGameBoxItemViewType(preset)
                    Card.ContentType.Roster -> getRosterItemViewType(preset)
                    Card.ContentType.ScheduleList -> getScheduleListItemViewType(preset)
                    Card.ContentType.TeamStats -> getTeamStatsItemViewType(preset)
                    Card.ContentType.GameShots -> getShotTrackerItemViewType(preset)
                    Card.ContentType.TopCategory -> getTopCategoriesItemViewType(preset)
                    Card.ContentType.CoachDetail -> getCoachDetailItemViewType(preset)
                    Card.ContentType.Coaches -> getCoachItemViewType(preset)
                    Card.ContentType.Cheerleaders -> getCheerLeaderItemViewType(preset)
                    Card.ContentType.CheerleaderDetail -> getCheerLeaderDetailItemViewType(preset)
                    Card.ContentType.PlayerStats -> getPlayerStatsItemViewType(preset)
                    Card.ContentType.Events -> getEventsItemViewType(preset)
                    Card.ContentType.TeamStatsLeaders -> getTeamLeadersStatsItemViewType(preset)
                    Card.ContentType.PlayerInjuries -> getInjuryReportItemViewType(preset)
                    Card.ContentType.TeamInjuries -> getInjuryReportItemViewType(preset)
                    Card.ContentType.GameFlow -> getGameFlowItemViewType(preset)
                    Card.ContentType.Countdown -> getCountdownClockItemViewType(preset)
                    Card.ContentType.MessageCenter -> getMessageCenterItemViewType(preset)
                    Card.ContentType.PushToggle -> getPushToggleItemViewType(preset)
                    Card.ContentType.PicksActivity -> getPicksActivityItemViewType(preset)
                    Card.ContentType.SSOProfile -> getSSOProfileItemViewType(preset)
                    Card.ContentType.DeviceProfile -> getSSOProfileItemViewType(preset)
                    Card.ContentType.SSOForm -> getSSOFormItemViewType(preset)
                    Card.ContentType.Ad -> getAdItemViewType(preset)
                    Card.ContentType.Injuries -> getInjuryItemViewType(preset)
                    Card.ContentType.Survey -> getSurveyItemViewType(preset)
                    Card.ContentType.MemberInfo -> getMemberInfoItemViewType(preset)
                    Card.ContentType.RosterList -> getRosterListItemViewType(preset)
                    Card.ContentType.AutoRefreshToggle -> getAutoRefreshToggleItemViewType(preset)
                    Card.ContentType.ArticleTextPicker -> getArticleTextSizePickerItemViewType(preset)
                    Card.ContentType.AppVersion -> getAppVersionItemViewType(preset)
                    Card.ContentType.PersonalizedJersey -> getPersonalizedJerseyItemViewType(preset)
                    Card.ContentType.Stories, Card.ContentType.Story -> getMediaItemViewType(preset, isCarousel)
                    Card.ContentType.TicketSeats -> getTicketSeatsItemViewType(preset)
                    Card.ContentType.Weather -> getWeatherForecastItemViewType(preset)
                    Card.ContentType.WeatherCluster -> getWeatherListItemViewType(preset)
                    Card.ContentType.EventCalendar -> getEventCalendarItemViewType(preset)
                    Card.ContentType.LoyaltyAchievementDetail -> getLoyaltyProgramAchievementItemViewType(preset)
                    Card.ContentType.LoyaltyAchievementsGroups -> getLoyaltyProgramAchievementsItemViewType(preset)
                    Card.ContentType.Draft -> getDraftCardItemView(preset)
                    Card.ContentType.Leaderboard -> getLeaderboardItemViewType(preset)
                    Card.ContentType.GameSport -> getGameSportItemViewType(preset)
                    Card.ContentType.StatsPlayer -> getStatsPlayerItemViewType(preset)
                    Card.ContentType.CollectiblesTicket -> getCollectiblesTicketItemViewType(preset)
                    Card.ContentType.Promotions -> getPromotionsItemViewType(preset)
                    Card.ContentType.SavedPromotions -> getPromotionsItemViewType(preset)
                    Card.ContentType.SelfSegmentation -> getSelfSegmentationItemViewType(preset)
                    Card.ContentType.LeagueStatsRankings -> getLeagueStatsRankingsItemViewType(preset)
                    Card.ContentType.LeagueStatsLeaders -> getLeagueLeaderStatsItemViewType(preset)
                    Card.ContentType.PlayerStatsList -> getPlayerStatsListItemViewType(preset)
                    // GameDrives appears only in this table; its lookup returns 3140 for every
                    // preset.
                    Card.ContentType.GameDrives -> getDrivesCardViewType(preset)
                    else -> 0
                }
            }
        }
    }

    // Only "G43" changes the result, to 3180; "G41" and any other preset give 3179.
    private fun getSelfSegmentationItemViewType(preset: String): Int
    {
        return if (preset == "G41") {
            3179
        } else if (preset == "G43") {
            3180
        } else {
            3179
        }
    }

    // Returns 3140 for every preset, whichever branch runs.
    fun getDrivesCardViewType(preset: String): Int
    {
        return if (preset == "D35") {
            3140
        } else {
            3140
        }
    }

    // The two carousel checks run before the table and override it. "A14" in a carousel gives
    // 2013, the number "B7" gets, and "A11" gives 3031, the number "A3" gets. Outside a carousel,
    // the same presets give 2005 and 3052. The function is public, so other callers may pass
    // isCarousel directly.
    fun getMediaItemViewType(preset: String, isCarousel: Boolean): Int
    {
        if (isCarousel && preset == "A14") {
            return 2013
        }
        if (isCarousel && preset == "A11") {
            return 3031
        }

        // A when on a String compares with equals, so each key matches exactly one spelling. "A2I"
        // and "C3I" are separate keys from "A2" and "C3" (3165 and 3166 against 2001 and 2018).
        return when (preset) {
            "A1" -> {
                2000
            }
            "A2" -> {
                2001
            }
            "A3" -> {
                3031
            }
            "A4" -> {
                2002
            }
            "A5" -> {
                3032
            }
            "B4" -> {
                2011
            }
            "A24" -> {
                2008
            }
            "A27" -> {
                3033
            }
            "A2I" -> {
                3165
            }
            "A35" -> {
                3171
            }
            "B10" -> {
                2022
            }
            "B11" -> {
                3034
            }
            "B12" -> {
                2023
            }
            "B13" -> {
                2024
            }
            "B14" -> {
                2025
            }
            "B15" -> {
                2026
            }
            "B16" -> {
                2027
            }
            "B17" -> {
                2028
            }
            "B18" -> {
                3044
            }
            "B19" -> {
                3037
            }
            "B26" -> {
                2032
            }
            "C13" -> {
                3174
            }
            "C3I" -> {
                3166
            }
            "F50" -> {
                3090
            }
            "F51" -> {
                3124
            }
            "F52" -> {
                3125
            }
            "B6" -> {
                2012
            }
            "B7" -> {
                2013
            }
            "B8" -> {
                2014
            }
            "B9" -> {
                2015
            }
            "C1" -> {
                2016
            }
            "C2" -> {
                2017
            }
            "C3" -> {
                2018
            }
            "C4" -> {
                2019
            }
            "C5" -> {
                2020
            }
            "A10" -> {
                2003
            }
            "A11" -> {
                3052
            }
            "A13" -> {
                2004
            }
            "A14" -> {
                2005
            }
            "A16" -> {
                2007
            }
            "A17" -> {
                3035
            }
            "A18" -> {
                3036
            }
            "B20" -> {
                3038
            }
            "B21" -> {
                3039
            }
            "B23" -> {
                2030
            }
            "B24" -> {
                2031
            }
            "B1" -> {
                2009
            }
            "B2" -> {
                2010
            }
            "C7" -> {
                2021
            }
            "C8" -> {
                3043
            }
            else -> {
                // Fallback for any preset not listed above, including case variants such as "a1",
                // since matching is case-sensitive.
                2006
            }
        }
    }

    // Suffixed keys are distinct from plain ones. "E7T" gives 2055, while plain "E7" is not listed
    // here and falls to 2062. Under GameBox, plain "E7" resolves to 2054 instead.
    private fun getTeamStatsItemViewType(preset: String): Int
    {
        return when (preset) {
            "E21" -> {
                3175
            }
            "E7T" -> {
                2055
            }
            "F11" -> {
                2063
            }
            "F14" -> {
                3066
            }
            "F10T" -> {
                2065
            }
            "F23T" -> {
                2066
            }
            "G32T" -> {
                2045
            }
            else -> {
                2062
            }
        }
    }

    // Returns 3176 for every preset.
    private fun getLeagueStatsRankingsItemViewType(preset: String): Int
    {
        return if (preset == "E22") {
            3176
        } else {
            3176
        }
    }

    // "F6B" gives 2069 and "F65" gives 3153; every other preset gives 2068.
    private fun getTopCategoriesItemViewType(preset: String): Int
    {
        return when (preset) {
            "F6B" -> {
                2069
            }
            "F65" -> {
                3153
            }
            else -> {
                2068
            }
        }
    }

    // Returns 3088 for every preset.
    private fun getRosterListItemViewType(preset: String): Int
    {
        return if (preset == "F43") {
            3088
        } else {
            3088
        }
    }

    // Shared by PlayerInjuries and TeamInjuries; returns 2051 for every preset.
    private fun getInjuryReportItemViewType(preset: String): Int
    {
        return if (preset == "G51") {
            2051
        } else {
            2051
        }
    }

    // Only "F5B" changes the result, to 2073; "F5" and any other preset give 2072.
    private fun getTeamLeadersStatsItemViewType(preset: String): Int
    {
        return if (preset == "F5") {
            2072
        } else if (preset == "F5B") {
            2073
        } else {
            2072
        }
    }

    // Listed numbers are not in key order, e.g. "H34" gives 3114 and "H35" gives 3113, so each
    // pair must be read individually. Unlisted presets give 2074.
    private fun getEventsItemViewType(preset: String): Int
    {
        return when (preset) {
            "H1" -> 2075
            "H2" -> 2076
            "H4" -> 3068
            "H5" -> 3111
            "H6" -> 3112
            "H7" -> 2077
            "H34" -> 3114
            "H35" -> 3113
            "H36" -> 3115
            else -> 2074
        }
    }

    // "F79" and "F80" give 3185 and 3186 here even though hidePresetsInCarouselAndGrid reports
    // both as hidden. Unlisted presets give 2070.
    private fun getPlayerStatsItemViewType(preset: String): Int
    {
        return when (preset) {
            "F3" -> 2078
            "F12" -> 2071
            "F13" -> 2079
            "F16" -> 3067
            "F17" -> 2084
            "F18" -> 3055
            "F19" -> 3054
            "F37" -> 3013
            "F41" -> 3056
            "F45" -> 3053
            "F78" -> 3183
            "F79" -> 3185
            "F80" -> 3186
            else -> 2070
        }
    }

    // Keys carry a trailing C, so plain "F18" falls to 3058 here, while the player stats lookup
    // maps "F18" to 3055.
    private fun getCoachDetailItemViewType(preset: String): Int
    {
        return when (preset) {
            "F18C" -> 3059
            "F41C" -> 3061
            "F45C" -> 3057
            else -> 3058
        }
    }

    // Returns 3060 for every preset.
    private fun getCoachItemViewType(preset: String): Int
    {
        return if (preset == "F42") {
            3060
        } else {
            3060
        }
    }

    // Returns 3062 for every preset.
    private fun getCheerLeaderItemViewType(preset: String): Int
    {
        return if (preset == "G10") {
            3062
        } else {
            3062
        }
    }

    // Only "F19L" changes the result, to 3064; "G11" and any other preset give 3063.
    private fun getCheerLeaderDetailItemViewType(preset: String): Int
    {
        return if (preset == "F19L") {
            3064
        } else if (preset == "G11") {
            3063
        } else {
            3063
        }
    }

    // "H10" resolves here to 2041, while "H10B" is a separate key in the game box lookup. Unlisted
    // presets give 2034.
    private fun getScheduleItemViewType(preset: String): Int
    {
        return when (preset) {
            "D2" -> 2035
            "D12" -> 2038
            "D14" -> 2040
            "D19" -> 3049
            "D21" -> 2036
            "D26" -> 3042
            "H10" -> 2041
            else -> 2034
        }
    }

    // Keys span several letter prefixes. For example, "B22" gives 2029 and "D1B" gives 2085, while
    // plain "D1" is not listed and falls to 2043.
    private fun getGameBoxItemViewType(preset: String): Int
    {
        return when (preset) {
            "E1" -> 2047
            "E2" -> 2046
            "E6" -> 2056
            "E7" -> 2054
            "E8" -> 2052
            "B22" -> 2029
            "D10" -> 2042
            "D11" -> 2037
            "D13" -> 2039
            "D1B" -> 2085
            "D8B" -> 3050
            "F25" -> 2053
            "G30" -> 2049
            "G32" -> 2044
            "G50" -> 2050
            "E23B" -> 3080
            "H10B" -> 3151
            else -> 2043
        }
    }

    // Returns 2048 for every preset.
    private fun getGameStatsItemViewType(preset: String): Int
    {
        return if (preset == "F22") {
            2048
        } else {
            2048
        }
    }

    // "F70" gives 3184; "F21" and any other preset give 3173.
    private fun getLeagueLeaderStatsItemViewType(preset: String): Int
    {
        return if (preset == "F21") {
            3173
        } else if (preset == "F70") {
            3184
        } else {
            3173
        }
    }

    // "D20" gives 3051; "F9" and any other preset give 2061.
    private fun getScheduleListItemViewType(preset: String): Int
    {
        return when (preset) {
            "F9" -> 2061
            "D20" -> 3051
            else -> 2061
        }
    }

    // "F35" gives 2086, "F7" gives 2058 and "F71" gives 2059. Matching is exact, so "F71" does not
    // match "F7"; unlisted presets give 2057.
    private fun getRosterItemViewType(preset: String): Int
    {
        return when (preset) {
            "F35" -> 2086
            "F7" -> 2058
            "F71" -> 2059
            else -> 2057
        }
    }

    // "T3" gives 3041; "T2" and any other preset give 3040.
    fun getThumbItemViewType(preset: String): Int
    {
        return if (preset == "T2") {
            3040
        } else if (preset == "T3") {
            3041
        } else {
            3040
        }
    }

    // Returns 2080 for every preset.
    private fun getGameFlowItemViewType(preset: String): Int
    {
        return if (preset == "G21") {
            2080
        } else {
            2080
        }
    }

    // "G48D" is a separate key from "G48" (3161 against 3158). Unlisted presets give 3001.
    private fun getSSOProfileItemViewType(preset: String): Int
    {
        return when (preset) {
            "G44" -> 3182
            "G48" -> 3158
            "H13" -> 3117
            "H30" -> 3150
            "H38" -> 3118
            "G48D" -> 3161
            else -> 3001
        }
    }

    // Returns 3002 for every preset.
    private fun getSSOFormItemViewType(preset: String): Int
    {
        return if (preset == "H16") {
            3002
        } else {
            3002
        }
    }

    // "G20" gives 2081 and "F23" gives 2067; everything else, including "F23T", gives 2064. Under
    // TeamStats, "F23T" maps to 2066.
    private fun getShotTrackerItemViewType(preset: String): Int
    {
        return if (preset == "G20") {
            2081
        } else if (preset == "F23") {
            2067
        } else {
            2064
        }
    }

    // Returns 2083 for every preset.
    private fun getCountdownClockItemViewType(preset: String): Int
    {
        return if (preset == "E23") {
            2083
        } else {
            2083
        }
    }

    // Returns 3030 for every preset.
    fun getAdItemViewType(preset: String): Int
    {
        return if (preset == "G1") {
            3030
        } else {
            3030
        }
    }

    // Returns 3065 for every preset.
    fun getInjuryItemViewType(preset: String): Int
    {
        return if (preset == "F40") {
            3065
        } else {
            3065
        }
    }

    // "G38" gives 3154; "G35" and any other preset give 3087.
    private fun getSurveyItemViewType(preset: String): Int
    {
        return if (preset == "G35") {
            3087
        } else if (preset == "G38") {
            3154
        } else {
            3087
        }
    }

    // Returns 2097 for every preset.
    fun getMemberInfoItemViewType(preset: String): Int
    {
        return if (preset == "H12") {
            2097
        } else {
            2097
        }
    }

    // Returns 2088 for every preset.
    fun getMessageCenterItemViewType(preset: String): Int
    {
        return if (preset == "G56") {
            2088
        } else {
            2088
        }
    }

    // A when with no subject tests its conditions top to bottom. "G53" gives 2095, "G42" gives
    // 3181, and any other preset gives 2087.
    fun getPushToggleItemViewType(preset: String): Int
    {
        return when {
            preset == "G53" -> 2095
            preset == "G42" -> 3181
            else ->
                2087
        }
    }

    // Returns 2089 for every preset.
    fun getPicksActivityItemViewType(preset: String): Int
    {
        return if (preset == "G57") {
            // Picks Activity
            2089
        } else {
            // Picks Activity
            2089
        }
    }

    // Returns 2094 for every preset.
    fun getAutoRefreshToggleItemViewType(preset: String): Int
    {
        return if (preset == "G59") {
            2094
        } else {
            2094
        }
    }

    // Returns 2093 for every preset.
    fun getArticleTextSizePickerItemViewType(preset: String): Int
    {
        return if (preset == "G58") {
            2093
        } else {
            2093
        }
    }

    // Returns 2096 for every preset.
    fun getAppVersionItemViewType(preset: String): Int
    {
        return if (preset == "G54") {
            2096
        } else {
            2096
        }
    }

    // Returns 3123 for every preset.
    private fun getPersonalizedJerseyItemViewType(preset: String): Int
    {
        return if (preset == "H33") {
            3123
        } else {
            3123
        }
    }

    // Returns 3126 for every preset.
    private fun getTicketSeatsItemViewType(preset: String): Int
    {
        return if (preset == "G46") {
            3126
        } else {
            3126
        }
    }

    // "G9" gives 3135; "G6" and any other preset give 3132.
    private fun getWeatherForecastItemViewType(preset: String): Int
    {
        return if (preset == "G6") {
            3132
        } else if (preset == "G9") {
            3135
        } else {
            3132
        }
    }

    // "G8" gives 3134; "G7" and any other preset give 3133.
    private fun getWeatherListItemViewType(preset: String): Int
    {
        return if (preset == "G7") {
            3133
        } else if (preset == "G8") {
            3134
        } else {
            3133
        }
    }

    // Returns 3138 for every preset.
    private fun getEventCalendarItemViewType(preset: String): Int
    {
        return if (preset == "D33") {
            3138
        } else {
            3138
        }
    }

    // "H48" gives 3145; "H47" and any other preset give 3144. Both keys are also in the hidden
    // preset array.
    fun getLoyaltyProgramAchievementsItemViewType(preset: String):Int
    {
        return when (preset)
        {
            "H47" -> 3144
            "H48" -> 3145
            else -> 3144
        }
    }

    // Kotlin's String equals matches the == test used elsewhere; the result is 3142 for every
    // preset.
    fun getLoyaltyProgramAchievementItemViewType(preset: String):Int
    {
        return if (preset.equals("H45")) 3142
        else 3142
    }

    // Returns 3139 for every preset.
    fun getDraftCardItemView(preset: String):Int
    {
        return if (preset.equals("D34")) 3139
        else 3139
    }

    // Shared by Promotions and SavedPromotions; returns 3155 for every preset.
    private fun getPromotionsItemViewType(preset: String):Int
    {
      return if (preset.equals("G52")) 3155
        else 3155
    }

    // Returns 3152 for every preset.
    fun getLeaderboardItemViewType(preset: String):Int
    {
        return if (preset.equals("G37")) 3152
        else 3152
    }

    // "E26S" is a separate key from "E26", which belongs to the stats player lookup. Unlisted
    // presets give 3016.
    private fun getGameSportItemViewType (preset: String): Int {
        return when (preset) {
            "E25" -> 3017
            "F30S" -> 3023
            "E26S" -> 3025
            else -> 3016
        }
    }

    // "E26" gives 3024 here, while "E26S" resolves under GameSport to 3025. Unlisted presets give
    // 3018.
    private fun getStatsPlayerItemViewType (preset: String): Int {
        return when (preset) {
            "E24" -> 3022
            "F31" -> 3019
            "F33" -> 3021
            "F32" -> 3020
            "E26" -> 3024
            else -> 3018
        }
    }

     // Returns 3157 for every preset.
     fun getCollectiblesTicketItemViewType(preset: String):Int
    {
        return if (preset.equals("H49")) 3157
        else 3157
    }

    // The preset is not read, so every PlayerStatsList card gets 3187.
    private fun getPlayerStatsListItemViewType(preset: String): Int
    {
        return 3187
    }

    // Returns true for every content type except Media, GameSchedule and Events. That includes
    // types with no entry in the resolver tables, such as any type that would resolve to 0.
    fun isCustomCarousel(contentType: Card.ContentType): Boolean
    {
        return contentType != Card.ContentType.Media
        && contentType != Card.ContentType.GameSchedule
        && contentType != Card.ContentType.Events
    }

    // Exact match against the fixed array: "G48D" gives true, while "g48" or "G48 " gives false.
    fun hidePresetsInCarouselAndGrid(preset: String): Boolean
    {
        return presetListToHideInCarouselAndGrid.contains(preset)
    }

    // UNKNOWN is the catch-all both lookups return for strings they do not list.
    enum class League
    {
        NBA,
        NFL,
        IOC,
        MLS,
        LFP,
        FA,
        NHL,
        UNKNOWN;

        companion object
        {
            // Maps Config's league string by exact match. Any other value, including a different
            // letter case, gives UNKNOWN, which getResolvedItemViewType handles through its
            // non-NBA table.
            fun getLeague(): League
            {
                return when (Config.getLeague())
                {
                    "FA" -> FA
                    "IOC" -> IOC
                    "LFP" -> LFP
                    "MLS" -> MLS
                    "NBA" -> NBA
                    "NFL" -> NFL
                    "NHL" -> NHL
                    else -> UNKNOWN
                }
            }

            // Recognises only "IOC", "NBA" and "NFL". Unlike the no-argument overload, "FA",
            // "LFP", "MLS" and "NHL" map to UNKNOWN here.
            fun getLeague(league: String): League
            {
                return when (league)
                {
                    "IOC" -> IOC
                    "NBA" -> NBA
                    "NFL" -> NFL
                    else -> UNKNOWN
                }
            }
        }
    }
}
