package com.alletec.livenotifications

import android.content.Context
import com.alletec.livenotifications.viewbuilder.GameViewBinding
import com.alletec.livenotifications.viewbuilder.LiveActivityViewBinding

/**
 * One live activity (a game followed in an ongoing notification): its fixed attributes and its
 * changing [contentState], which pushes replace.
 */
class LiveActivity {
    var id: String = ""

    /** The kind of activity, which picks its view binding; a game when absent. */
    var type: String? = null

    /** Whether the play clock counts up (elapsed time) rather than down (time remaining). */
    var playClockCountsUp: Boolean = false

    var leftTeamName: String? = null
    var leftTeamLogo: String? = null
    var leftTeamLogoDark: String? = null
    var rightTeamName: String? = null
    var rightTeamLogo: String? = null
    var rightTeamLogoDark: String? = null
    var tvChannel: String? = null

    var contentState: ContentState? = null

    /** The binding that draws this activity, or null for a kind this app cannot draw. */
    fun getViewBinding(context: Context): LiveActivityViewBinding? = when (type) {
        null, TYPE_GAME -> GameViewBinding(context)
        else -> null
    }

    companion object {
        const val TYPE_GAME = "game"
    }
}
