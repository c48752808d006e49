/*
 * Creates one EventTicketsScreenshotHelper per SdkUiScope component through its no-argument
 * constructor, so all injections in that component share the same instance.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper
import com.galrotro.android.sdk.ui.component.SdkUiScope
import dagger.Provides

@dagger.Module
class SdkEventTicketsScreenshotHelperModule {
    @SdkUiScope
    @Provides
    fun provideEventTicketsScreenshotHelper(): EventTicketsScreenshotHelper {
        return EventTicketsScreenshotHelper()
    }
}
