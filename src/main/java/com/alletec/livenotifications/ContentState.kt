package com.alletec.livenotifications

/**
 * The changing part of a [LiveActivity]: score, period and play clock. A push carries a new one as
 * JSON (the `contentState` extra).
 */
class ContentState {
    var leftTeamScore: Int? = null
    var rightTeamScore: Int? = null

    /** The period's label, e.g. "Q3". */
    var period: String? = null

    /** Seconds on the play clock: remaining when it counts down, elapsed when it counts up. */
    var playPeriodTimeRemaining: Double = 0.0
    var playClockRunning: Boolean? = null

    /** A line under the clock, e.g. a timeout or a break. */
    var statusText: String? = null
    var gameEnded: Boolean? = null
    var overtime: Boolean? = null
}
