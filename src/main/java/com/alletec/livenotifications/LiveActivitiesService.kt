/*
 * Keeps one ongoing custom notification for a live activity up to date as a foreground service. On
 * creation it shows a loading notification, then loads data on an IO coroutine and hands it to
 * sendNotification, which stores it and renders collapsed and expanded views through the first
 * activity's view binding. A once-per-second main-thread loop reads that stored data to tick the
 * play clock, to schedule removal an hour after the game ends, and to reload every 30 minutes, or
 * every 2 minutes once the data has expired. Start intents carrying an activity id and
 * content-state JSON redraw that saved activity; a terminate extra stops the service.
 */
package com.alletec.livenotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveActivitiesService : Service() {
    /**
     * Only updateCountdownClock sets this, and only after it has set mostRecentData, so the loop's
     * non-null assertions hold whenever this is true.
     */
    private var playClockRunning = false
    private var mostRecentData : LiveActivitiesDataModel? = null
    /**
     * Launched when the instance is built and cancelled in onDestroy; the body runs after a later
     * main-thread dispatch, so gameEndTimestamp already holds -1 when first read.
     */
    private val playClock = GlobalScope.launch(Dispatchers.Main) {
        var timerStartEpochTime = System.currentTimeMillis()
        // 120,000 ms.
        val expireInMilis = 60000*2 //refresh interval once the data has expired
        while(true) {
            delay(1000)
            if(gameEndTimestamp > 0)
            {
                // Once the removal deadline passes, the notification is removed, the service stops
                // and the loop exits for good.
                if(System.currentTimeMillis() > gameEndTimestamp)
                {
                    stopForeground(true)
                    stopSelf()
                    dismissLiveActivities(this@LiveActivitiesService)
                    playClockRunning = false
                    break
                }
            }

            if (playClockRunning) {

                // Ticks only while the value is above zero; counting down from 1.0 gives 0.0, gets
                // drawn, and the next second skips the tick.
                if (mostRecentData!!.liveActivities!![0].contentState!!.playPeriodTimeRemaining > 0) {
                    val playClockCountsUp = mostRecentData!!.liveActivities!![0].playClockCountsUp

                    mostRecentData!!.liveActivities!![0].contentState!!.playPeriodTimeRemaining = mostRecentData!!.liveActivities!![0].contentState!!.playPeriodTimeRemaining + (if (playClockCountsUp) 1 else -1)
                    // Clamps so a countdown never shows a negative time.
                    if (mostRecentData!!.liveActivities!![0].contentState!!.playPeriodTimeRemaining < 0) mostRecentData!!.liveActivities!![0].contentState!!.playPeriodTimeRemaining = 0.0

                    // Redrawing re-reads playClockRunning from the content state, so a new state
                    // can stop the clock.
                    sendNotification(this@LiveActivitiesService, mostRecentData!!)
                }

            }

            // The -1 check sets the deadline once, so later ticks with gameEnded still true never
            // push it back; the delay is 3,600,000 ms.
            if(mostRecentData?.liveActivities?.get(0)?.contentState != null && mostRecentData!!.liveActivities!![0].contentState!!.gameEnded == true && gameEndTimestamp == -1L)
            {
                gameEndTimestamp = System.currentTimeMillis() + (1000 * 60 * 60 * 1) //one hour delay before removing it
            }


            //manuallyUpdateLiveActivities() every 2 minutes once the data has expired, otherwise every 30 minutes
            if(System.currentTimeMillis() - timerStartEpochTime >  (if (mostRecentData?.dataIsExpired() == true) expireInMilis else 1000 * 60 * 30)) {
                // The interval is measured from when the reload starts, not when it finishes.
                timerStartEpochTime = System.currentTimeMillis()
                // Passes false on to the loader as shouldRegister.
                manuallyUpdateLiveActivities(registerAlarm = false)
            }
        }
    }
    /**
     * -1 means no removal is scheduled; otherwise the epoch millis after which the loop shuts the
     * service down.
     */
    var gameEndTimestamp = -1L
    /**
     * Null or invalid loaded data stops the service instead of drawing.
     */
    private fun manuallyUpdateLiveActivities(registerAlarm: Boolean = true) : Job
    {
        return GlobalScope.launch(Dispatchers.Main) {
            val updatedLiveActivity = loadLiveActivities(this@LiveActivitiesService, shouldRegister = registerAlarm).await()
            when (updatedLiveActivity != null && updatedLiveActivity.isValid()) {
                true -> sendNotification(this@LiveActivitiesService, updatedLiveActivity)
                false -> stopSelf()
            }
        }
    }


    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A blank or missing id skips the update.
        intent?.getStringExtra(EXTRA_LIVEACTIVITY_ID)?.takeIf { it.isNotBlank() }?.let { liveActivityId ->
            updateLiveActivities(intent , liveActivityId)
        }
        // If both extras are present, the update coroutine is still launched before the stop.
        if (intent?.hasExtra(EXTRA_TERMINATE) == true) {
            stopSelf()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun updateLiveActivities(intent: Intent, liveActivityId: String) {
        // Does nothing when no activity is saved under the id.
        getSavedLiveActivity(this, liveActivityId)?.let { liveActivity ->

            val contentStateString = intent.getStringExtra(EXTRA_CONTENT_STATE) ?: ""
            try {
                // Gson returns null for an empty string, so a missing extra clears contentState;
                // malformed JSON throws and is logged below.
                liveActivity.contentState = Gson().fromJson(contentStateString, ContentState::class.java)


                GlobalScope.launch(Dispatchers.Main) {
                    // The lone activity becomes a fresh one-item model, which sendNotification
                    // also stores as mostRecentData.
                    val liveActivities = LiveActivitiesDataModel()
                    liveActivities.liveActivities = listOf(liveActivity)

                    sendNotification(this@LiveActivitiesService, liveActivities)
                }
            }
            catch(e : Exception) {
                // Logs the inputs that were parsed so the recorded exception can be reproduced.
                val crashLytics = FirebaseCrashlytics.getInstance()
                crashLytics.log("liveActivity: " + Gson().toJson(liveActivity))
                crashLytics.log("contentState:" + contentStateString)
                crashLytics.log("notification:" +intent.toString())
                crashLytics.log("extras:" +intent.extras.toString())
                crashLytics.recordException(e)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Gives the service its foreground notification right away, before the asynchronous load
        // ends.
        showLoadingNotification()
        manuallyUpdateLiveActivities()
    }
    private fun showLoadingNotification() {
        createChannel(this@LiveActivitiesService)

        // Later notifications reuse this id, so real content replaces the loading text in place.
        val notificationId = LiveActivitiesManager.NOTIFICATION_ID
        val builder = NotificationCompat.Builder(this@LiveActivitiesService, this@LiveActivitiesService.getString(R.string.live_activity_notification_channel_id))
            .setContentTitle(this@LiveActivitiesService.getString(R.string.live_activities_loading))
            .setSilent(true)
            .setOngoing(true)
            .setSmallIcon(R.drawable.app_push)

        val notification = builder.build()
        val notificationManager = (this@LiveActivitiesService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        notificationManager.notify(LiveActivitiesManager.NOTIFICATION_ID, notification)
        startForeground(notificationId, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        val notificationManager = (this@LiveActivitiesService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        notificationManager.cancel(LiveActivitiesManager.NOTIFICATION_ID)
        // Stops the per-second loop along with the notification.
        playClock.cancel()
    }


    private fun updateCountdownClock(data: LiveActivitiesDataModel) {
        mostRecentData = data
        // Requires a non-null, non-empty liveActivities list; a missing contentState leaves the
        // clock stopped.
        playClockRunning = (data.liveActivities!![0].contentState?.playClockRunning) ?: false
    }
    internal suspend fun sendNotification(ctx: Service, data: LiveActivitiesDataModel) {
        createChannel(ctx)
        // Stored before the checks below, so the loop sees the data even if nothing gets drawn.
        updateCountdownClock(data)

        // Without a first activity or a binding, the current notification is left as it is.
        val binding = data.liveActivities?.getOrNull(0)?.getViewBinding(ctx) ?: return

        // An unsupported activity removes the notification and ends the service.
        if (binding.isSupported(data.liveActivities!![0]).not()) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return
        }

        // Both layouts are built at the same time on IO and awaited in order.
        val collapsed = GlobalScope.async(Dispatchers.IO) {
            binding.notificationLayout(data)
        }
        val expanded = GlobalScope.async(Dispatchers.IO) {
            binding.notificationLayoutExpanded(data)
        }
        val builder = NotificationCompat.Builder(ctx, ctx.getString(R.string.live_activity_notification_channel_id))
        builder.setSmallIcon(R.drawable.app_push)
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        builder.setCustomContentView(collapsed.await())
        builder.setCustomBigContentView(expanded.await())
        builder.setSilent(true)
        builder.setOngoing(true)
        builder.priority = NotificationManager.IMPORTANCE_MAX
        val notification = builder.build()
        val notificationManager = (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        notificationManager.notify(LiveActivitiesManager.NOTIFICATION_ID, notification)
        // Repeating startForeground with the same id updates the notification already shown.
        startForeground(LiveActivitiesManager.NOTIFICATION_ID, notification)
    }

    internal fun getSavedLiveActivity(c: Context, id: String): LiveActivity? {
        // Returns null when the key is absent or holds an empty string.
        return c.getSharedPreferences("LIVE_ACTIVITIES", MODE_PRIVATE).getString(id, null)?.takeIf { it.isNotEmpty() }?.let { data ->
            Gson().fromJson(data, LiveActivity::class.java)
        }
    }

    companion object {
        private const val EXTRA_LIVEACTIVITY_ID = "activityId"
        private const val EXTRA_TERMINATE = "TERMINATE"
        private const val EXTRA_CONTENT_STATE = "contentState"

        /**
         * Returns the Deferred at once; callers await it for the loaded model.
         */
        suspend fun loadLiveActivities(context: Context, shouldRegister: Boolean = true) = GlobalScope.async(Dispatchers.IO) {
            loadLiveActivitiesData(context, shouldRegister)
        }

        /**
         * One entry per activity id: existing ids are overwritten, other entries stay, and apply
         * writes in the background.
         */
        fun saveLiveActivities(c: Context, activities: LiveActivitiesDataModel) {
            val edit = c.getSharedPreferences("LIVE_ACTIVITIES", MODE_PRIVATE).edit()
            activities.liveActivities?.forEach { liveActivity ->
                edit.putString(liveActivity.id, Gson().toJson(liveActivity))
            }
            edit.apply()
        }

        /**
         * Unlike the private instance method of the same name, this runs the shared background
         * update from any context.
         */
        fun updateLiveActivities(cts: Context, intent: Intent? = null, liveActivityId: String? = null): Job {
            return GlobalScope.launch(Dispatchers.Main) {
                updateLiveActivitiesInBackground(cts, intent, liveActivityId)
            }
        }

        private fun createChannel(c: Context) {
            val channel = NotificationChannel(c.getString(R.string.live_activity_notification_channel_id),
                    c.getString(R.string.live_activity_notification_channel_name),
                    NotificationManager.IMPORTANCE_HIGH)
            channel.description = c.getString(R.string.live_activity_notification_channel_desc)
            val notificationManager = c.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel that already exists only refreshes its name and description.
            notificationManager.createNotificationChannel(channel)
        }

        /**
         * If cancelling throws, it tries to stop the service and logs the failure; errors from
         * stopping are ignored.
         */
        internal fun dismissLiveActivities(c: Context) =
            try {
                (c.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(LiveActivitiesManager.NOTIFICATION_ID)
            }catch(e : Exception)
            {
                try {
                    c.stopService(Intent(c, LiveActivitiesService::class.java))
                }catch(e : Exception) { }

                Log.e("LiveActivities", "cant start activity in background")
            }
    }
}
