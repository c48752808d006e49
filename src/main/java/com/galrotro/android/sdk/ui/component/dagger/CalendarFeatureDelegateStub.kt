package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.calendar.CalendarFeatureDelegate

/**
 * The SDK's calendar hooks: the interface's defaults, with nothing of the host app's added.
 */
internal class CalendarFeatureDelegateStub : CalendarFeatureDelegate
