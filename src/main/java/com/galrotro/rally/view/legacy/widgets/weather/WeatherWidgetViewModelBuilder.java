/*
 * Lists the chainable setters that configure a weather widget list model: id overloads, a
 * span-size callback, the view's WeatherWidgetProps, and bind, unbind and visibility callbacks.
 * Each setter returns the builder, so calls chain in any order.
 */
package com.galrotro.rally.view.legacy.widgets.weather;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface WeatherWidgetViewModelBuilder {

  /**
   * Every id overload sets the single id Epoxy uses to match this model across list updates.
   */
  WeatherWidgetViewModelBuilder id(long key);

  WeatherWidgetViewModelBuilder id(long key1, long key2);

  WeatherWidgetViewModelBuilder id(CharSequence key);

  WeatherWidgetViewModelBuilder id(CharSequence key1, long key2);

  WeatherWidgetViewModelBuilder id(CharSequence key1, CharSequence... keys);

  WeatherWidgetViewModelBuilder id(Number... ids);

  WeatherWidgetViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * props takes the WeatherWidgetProps nested in WeatherWidgetView, and it is the only data value
   * among these setters.
   */
  WeatherWidgetViewModelBuilder props(
      com.galrotro.rally.view.legacy.widgets.weather.WeatherWidgetView.WeatherWidgetProps props);

  WeatherWidgetViewModelBuilder onBind(
      OnModelBoundListener<WeatherWidgetViewModel_, WeatherWidgetView> listener);

  WeatherWidgetViewModelBuilder onUnbind(
      OnModelUnboundListener<WeatherWidgetViewModel_, WeatherWidgetView> listener);

  WeatherWidgetViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WeatherWidgetViewModel_, WeatherWidgetView> listener);

  WeatherWidgetViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WeatherWidgetViewModel_, WeatherWidgetView> listener);
}
