/*
 * Binds EventTicketsSupportsNotifications to a new EventTicketsSupportsNotificationsStub, created
 * once per SdkUiScope component and shared by every injection site in it.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.sdk.ui.component.SdkUiScope
import com.galrotro.eventtickets.view.EventTicketsSupportsNotifications
import dagger.Provides

@dagger.Module
class SdkEventTicketsNotificationsModule {
    @SdkUiScope
    @Provides
    internal fun provideEventTicketsSupportsNotifications(): EventTicketsSupportsNotifications {
        return EventTicketsSupportsNotificationsStub()
    }
}
