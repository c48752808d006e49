/*
 * Fills the notification layout for the first live activity in a loaded payload, and builds the
 * collapsed and expanded views the same way through one private build. It waits for both team
 * logos through BindingUtil.setImageUri before setting any text. It then shows either a
 * final-score line or the running period and clock, depending on the content state.
 */
package com.alletec.livenotifications.viewbuilder

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.alletec.livenotifications.LiveActivitiesDataModel
import com.alletec.livenotifications.LiveActivity
import com.alletec.livenotifications.R

/**
 * A game: both teams' logos and scores, the period and play clock (or "Final" once it ended), a
 * status line and the TV channel.
 */
class GameViewBinding(private val context: Context) : LiveActivityViewBinding {

    override fun isSupported(liveActivity: LiveActivity): Boolean = liveActivity.contentState != null

    override suspend fun notificationLayout(data: LiveActivitiesDataModel): RemoteViews = build(data)

    override suspend fun notificationLayoutExpanded(data: LiveActivitiesDataModel): RemoteViews = build(data)

    /**
     * Expects at least one activity whose contentState is set, the same condition
     * LiveActivitiesDataModel.isValid checks; otherwise the non-null assertions throw.
     */
    private suspend fun build(data: LiveActivitiesDataModel): RemoteViews {
        val activity = data.liveActivities!![0]
        val state = activity.contentState!!
        val views = RemoteViews(context.packageName, R.layout.live_activityies_notification_small)

        BindingUtil.setImageUri(views, R.id.left_team_foreground, context, activity.leftTeamLogo, activity.leftTeamLogoDark)
        BindingUtil.setImageUri(views, R.id.right_team_foreground, context, activity.rightTeamLogo, activity.rightTeamLogoDark)
        views.setContentDescription(R.id.left_team_foreground, activity.leftTeamName)
        views.setContentDescription(R.id.right_team_foreground, activity.rightTeamName)
        views.setTextViewText(R.id.left_team_score, state.leftTeamScore?.toString() ?: "")
        views.setTextViewText(R.id.right_team_score, state.rightTeamScore?.toString() ?: "")

        // A null gameEnded counts as still playing. An ended game shows the final text, using the
        // overtime variant when overtime is true, and hides the clock.
        if (state.gameEnded == true) {
            val finalText = if (state.overtime == true) R.string.live_activities_final_ot else R.string.live_activities_final
            views.setTextViewText(R.id.UpperText, context.getString(finalText))
            views.setViewVisibility(R.id.MiddleText, View.GONE)
        } else {
            views.setTextViewText(R.id.UpperText, state.period ?: "")
            // 89.0 seconds shows as 1:29, and negative values show as 0:00.
            views.setTextViewText(R.id.MiddleText, BindingUtil.formatClock(state.playPeriodTimeRemaining))
            views.setViewVisibility(R.id.MiddleText, View.VISIBLE)
        }
        views.setTextViewText(R.id.LowerText, state.statusText ?: "")
        // Each optional line is hidden when its text is null or empty, so no blank row is left.
        views.setViewVisibility(R.id.LowerText, if (state.statusText.isNullOrEmpty()) View.GONE else View.VISIBLE)
        views.setTextViewText(R.id.tv_channel, activity.tvChannel ?: "")
        views.setViewVisibility(R.id.tv_channel, if (activity.tvChannel.isNullOrEmpty()) View.GONE else View.VISIBLE)
        return views
    }
}
