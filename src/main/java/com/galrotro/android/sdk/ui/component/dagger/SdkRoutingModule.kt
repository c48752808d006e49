/*
 * Supplies the day-of-event, transfer and my-tickets routers for the SDK, each answering with
 * Intents. The DayOfEventRouter builds the transactions intent through SdkIntentFactory and the
 * map-directions intent through MapWidgetIntentFactory, both from the application context. Barcode
 * ingestion and document chooser return null. TransferRouter delegates its email contact query to
 * SdkIntentFactory, and MyTicketsRouter returns null for both verification intents.
 */
package com.galrotro.android.sdk.ui.component.dagger

import android.content.Context
import android.content.Intent
import com.galrotro.android.dayofevent.DayOfEventRouter
import com.galrotro.android.dayofevent.transfer.TransferRouter
import com.galrotro.android.sdk.ui.utilities.SdkIntentFactory
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.mytickets.legacy.MyTicketsRouter
import com.galrotro.rally.view.legacy.widgets.directions.google.MapWidgetIntentFactory
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named

@Module
public class SdkRoutingModule {
    @Provides
    @Reusable
    internal fun provideDayOfEventRouter(
        @Named("application_context") context: Context,
    ): DayOfEventRouter {
        return object : DayOfEventRouter {
            override fun transactions() = SdkIntentFactory.getTransactionsIntent(
                context = context
            )

            override fun locationDirections(venue: Venue) = MapWidgetIntentFactory.getMapIntent(
                context = context,
                venue = venue
            )

            override fun barcodeIngestion(): Intent? = null

            override fun documentChooser() = null
        }
    }

    @Provides
    internal fun provideTransferRouter(
    ): TransferRouter {
        return object : TransferRouter {
            /**
             * The contact query intent comes from SdkIntentFactory.
             */
            override fun emailContactQuery(): Intent {
                return SdkIntentFactory.getEmailContactQueryIntent()
            }
        }
    }

    @Provides
    internal fun provideMyTicketsRouter(
    ): MyTicketsRouter {
        return object : MyTicketsRouter {
            override fun emailVerificationIntent(context: Context) = null

            override fun phoneVerificationIntent(context: Context) = null
        }
    }
}
