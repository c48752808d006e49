/*
 * Dagger module that binds the ingestion notifier interface to TicketIngestionNotifierImpl, built
 * from the named application context, the notification manager and the intent delegate; being
 * unscoped, each injection gets a new instance.
 */
package com.galrotro.android.dayofevent.ingestions

import android.app.NotificationManager
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class DayOfEventTicketIngestionModule {

    @Provides
    fun provideTicketIngestionNotifier(
        @Named("application_context") context: Context,
        notificationManager: NotificationManager,
        intentDelegate: TicketIngestionNotificationIntentDelegate
    ): DoETicketIngestionNotifier = TicketIngestionNotifierImpl(
        context,
        notificationManager,
        intentDelegate
    )
}
