package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch

/**
 * The SDK's day-of-event switch: the interface's defaults, so every host-only feature stays off.
 */
internal class DayOfEventFeatureSwitchStub : DayOfEventFeatureSwitch
