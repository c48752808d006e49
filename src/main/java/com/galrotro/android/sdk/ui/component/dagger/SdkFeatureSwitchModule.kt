/*
 * Binds DayOfEventFeatureSwitch to DayOfEventFeatureSwitchStub, with one instance per SdkUiScope
 * component shared across its injection sites.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.sdk.ui.component.SdkUiScope
import dagger.Provides

@dagger.Module
class SdkFeatureSwitchModule {
    @SdkUiScope
    @Provides
    internal fun provideDayOfEventFeatureSwitch(): DayOfEventFeatureSwitch = DayOfEventFeatureSwitchStub()
}
