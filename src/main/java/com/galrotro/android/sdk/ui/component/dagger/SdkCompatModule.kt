/*
 * Provides SdkUiScope-scoped bindings for the day-of-event calendar and ticket-ingestion features,
 * so each scoped component builds every binding once and reuses it. Ticket uploads, notification
 * content intents and event routing get implementations that return empty or null results. The
 * NotificationManager comes from the application context. The only working method on the calendar
 * router builds an insert intent for the system calendar from a CalendarEvent. It fills in the
 * title, location and description, and adds a three-hour busy slot when both date and time are
 * known.
 */
package com.galrotro.android.sdk.ui.component.dagger

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.galrotro.android.dayofevent.calendar.CalendarRouter
import com.galrotro.android.dayofevent.calendar.CalendarSelectNotifier
import com.galrotro.android.dayofevent.calendar.R
import com.galrotro.android.dayofevent.calendar.data.CalendarEvent
import com.galrotro.android.dayofevent.calendar.data.CalendarPreferences
import com.galrotro.android.dayofevent.ingestions.DoETicketIngestionController
import com.galrotro.android.dayofevent.ingestions.TicketIngestionNotificationIntentDelegate
import com.galrotro.android.dayofevent.ingestions.TicketIngestionUploadMeta
import com.galrotro.android.sdk.ui.component.SdkUiScope
import dagger.Provides
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named

@dagger.Module
class SdkCompatModule {
    @SdkUiScope
    @Provides
    internal fun provideTicketIngestionController(): DoETicketIngestionController =
        object : DoETicketIngestionController {
            // Returns an Observable that completes at once without emitting, so subscribers see
            // onComplete and never receive a TicketIngestionUploadMeta.
            override fun upload(localFile: File, localFilename: String) = Observable.empty<TicketIngestionUploadMeta>()
        }

    @SdkUiScope
    @Provides
    internal fun provideTicketIngestionNotificationIntentDelegate(): TicketIngestionNotificationIntentDelegate {
        return object :
            TicketIngestionNotificationIntentDelegate {
            /**
             * The return type is declared as Nothing?, so null is the only possible result and
             * callers never get a content intent for ingestion notifications.
             */
            override fun createNotificationContentIntent(
                context: Context,
                idIngestionSuccess: Int,
                flagCancelCurrent: Int,
                title: String,
                notificationIngestionCompleted: String,
                notificationTagIngestionCompleted: String
            ): Nothing? {
                return null
            }
        }
    }

    @SdkUiScope
    @Provides
    internal fun provideNotificationManager(@Named("application_context") context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @SdkUiScope
    @Provides
    fun provideCalendarSelectNotifier(): CalendarSelectNotifier = CalendarSelectNotifier()

    @SdkUiScope
    @Provides
    internal fun provideCalendarPreferences(): CalendarPreferences = CalendarPreferencesStub()

    @SdkUiScope
    @Provides
    internal fun provideCalendarRouter(): CalendarRouter {
        return object : CalendarRouter {
            /**
             * Both lookups return null, so no event screen intent and no calendar-app URI is ever
             * offered.
             */
            override fun getEventActivityIntent(context: Context, eventId: Long): Nothing? {
                return null
            }

            override fun getOpenCalendarEventAppUri(event: CalendarEvent, explicitlyAdded: Boolean): Nothing? {
                return null
            }

            /**
             * Builds an ACTION_INSERT intent on the calendar Events content URI. The location text
             * formats the venue name and the address lines joined by single spaces, and when
             * location is null both format arguments are null.
             */
            override fun getAddEventToCalendarIntent(context: Context, event: CalendarEvent): Intent {
                val intent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events._ID, event.id)
                    .putExtra(
                        CalendarContract.Events.TITLE,
                        event.title
                    ).putExtra(
                        CalendarContract.Events.EVENT_LOCATION,
                        context.getString(
                            R.string.sg_add_to_calendar_location,
                            event.location?.name,
                            event.location?.addressLines?.joinToString(" ")
                        )
                    )
                    .putExtra(
                        CalendarContract.Events.DESCRIPTION,
                        context.getString(R.string.sg_add_to_calendar_added_by_galrotro_app)
                    )

                // Begin and end times are added only when neither the date nor the time is TBD and
                // a start time is present; in every other case the intent carries neither extra.
                val schedule = event.schedule
                if (!schedule.eventDateTbd && !schedule.eventTimeTbd) {
                    schedule.eventStartUtc?.also {
                        // Marks the slot as busy and sets the end to the start plus
                        // TimeUnit.HOURS.toMillis(3); for example, a start of 1,000,000 ms ends at
                        // 11,800,000 ms.
                        intent.putExtra(
                            CalendarContract.Events.AVAILABILITY,
                            CalendarContract.Events.AVAILABILITY_BUSY
                        )
                            .putExtra(
                                CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                                it.time
                            )
                            .putExtra(
                                CalendarContract.EXTRA_EVENT_END_TIME,
                                it.time + TimeUnit.HOURS.toMillis(3)
                            )
                    }
                }

                return intent
            }
        }
    }
}
