/*
 * Provides the SDK's transfer listener and navigator in the fragment scope, so within one
 * SdkFragmentScope component each is created once and then reused.
 */
package com.galrotro.android.sdk.ui

import android.content.Context
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.sdk.ui.dagger.SdkFragmentScope
import com.galrotro.android.transfers.TransfersListener
import com.galrotro.android.transfers.TransfersNavigator
import dagger.Module
import dagger.Provides

@Module
internal object SdkTransferInitiationUiModule {

    /**
     * Because of the scope, every injection within the same fragment component shares one listener
     * built around the injected notifier.
     */
    @SdkFragmentScope
    @Provides
    fun transfersListener(dayOfEventUpdateNotifier: DayOfEventUpdateNotifier): TransfersListener {
        return SdkTransfersListener(dayOfEventUpdateNotifier)
    }

    // The event id is not used; the user is always sent to the root of My Tickets
    @SdkFragmentScope
    @Provides
    fun transfersNavigator(navigationDelegate: DayOfEventNavigator): TransfersNavigator = object : TransfersNavigator {
        override fun navigateToDayOfEvent(context: Context, eventId: Long) {
            // Opens the My Tickets root through the injected DayOfEventNavigator, and the passed
            // context is not used either.
            navigationDelegate.navigate(screen = DayOfEventScreen.MyTickets.Root)
        }
    }
}
