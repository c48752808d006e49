/*
 * Binds CalendarFeatureDelegate to CalendarFeatureDelegateStub, which is created once per
 * SdkUiScope component and shared within it.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.calendar.CalendarFeatureDelegate
import com.galrotro.android.sdk.ui.component.SdkUiScope
import dagger.Provides

@dagger.Module
class SdkCalendarModule {
    @SdkUiScope
    @Provides
    fun provideCalendarFeatureDelegate(): CalendarFeatureDelegate {
        return CalendarFeatureDelegateStub()
    }
}
