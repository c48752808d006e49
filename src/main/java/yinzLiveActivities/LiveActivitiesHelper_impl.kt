package yinzLiveActivities

import android.content.Context
import android.content.Intent
import com.alletec.livenotifications.LiveActivitiesHelper
import com.alletec.livenotifications.LiveActivitiesManager
import com.alletec.livenotifications.LiveActivitiesService
import com.belravel.nba.mobile.c2dm.BetterC2DMManager

/**
 * The app's side of the live activities: push state, token and tags come from [BetterC2DMManager].
 * Created once by the application, which makes it the [LiveActivitiesManager]'s helper; a push that carries a live
 * activity's state (LIVE_ACTIVITY, with its activityId) updates that live activity instead of showing a notification.
 */
class LiveActivitiesHelper_impl(context: Context) : LiveActivitiesHelper {

    private val context: Context = context.applicationContext

    /** The tags last set here, so the ones of activities no longer loaded are dropped. */
    private var liveActivityTags: Set<String> = emptySet()

    init {
        LiveActivitiesManager.helper = this
        BetterC2DMManager.registerPushInterceptor(object : BetterC2DMManager.PushInterceptor("LIVE_ACTIVITIES_PUSH_INTERCEPTOR") {
            override fun intercept(intent: Intent): Boolean {
                if (!intent.hasExtra("LIVE_ACTIVITY")) {
                    return false
                }
                LiveActivitiesService.updateLiveActivities(this@LiveActivitiesHelper_impl.context, intent, intent.getStringExtra("activityId"))
                return true
            }
        })
    }

    override val pushNotificationsEnabled: Boolean
        get() = BetterC2DMManager.isRegistered()

    override val pushToken: String?
        get() = BetterC2DMManager.REGISTRATION_KEY

    /** Replaces the live activity tags among the event push tags and sends the tags to the push server. */
    @Synchronized
    override fun setNotificationTags(tags: Set<String>) {
        (liveActivityTags - tags).forEach { BetterC2DMManager.removeEventTag(it) }
        tags.forEach { BetterC2DMManager.addEventTag(it) }
        liveActivityTags = tags.toSet()
        // Called on the live activities' background load, so the tags are sent synchronously.
        if (BetterC2DMManager.isRegistered()) {
            BetterC2DMManager.submitSync(context, false)
        }
    }
}
