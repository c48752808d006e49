/*
 * Provides the weather widget's attribution as an SdkWeatherAttribution; @Reusable lets Dagger
 * share an instance across injections without binding it to a scope.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttribution
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
public class SdkWidgetModule {
    @Provides
    @Reusable
    internal fun provideWeatherAttribution(): WeatherAttribution {
        return SdkWeatherAttribution()
    }
}
