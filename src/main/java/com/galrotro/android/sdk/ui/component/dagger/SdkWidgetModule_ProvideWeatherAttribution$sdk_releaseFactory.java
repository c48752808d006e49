/*
 * Supplies a WeatherAttribution to Dagger by asking the SdkWidgetModule instance given at
 * creation. get() forwards to the static provide method, which calls the module and throws
 * NullPointerException if it returns null, so injection sites never receive null.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttribution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkWidgetModule_ProvideWeatherAttribution$sdk_releaseFactory implements Factory<WeatherAttribution> {
  private final SdkWidgetModule module;

  public SdkWidgetModule_ProvideWeatherAttribution$sdk_releaseFactory(SdkWidgetModule module) {
    this.module = module;
  }

  @Override
  public WeatherAttribution get() {
    return provideWeatherAttribution$sdk_release(module);
  }

  public static SdkWidgetModule_ProvideWeatherAttribution$sdk_releaseFactory create(
      SdkWidgetModule module) {
    return new SdkWidgetModule_ProvideWeatherAttribution$sdk_releaseFactory(module);
  }

  public static WeatherAttribution provideWeatherAttribution$sdk_release(SdkWidgetModule instance) {
    // Each call goes to the module again; this code keeps no instance between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherAttribution$sdk_release());
  }
}
