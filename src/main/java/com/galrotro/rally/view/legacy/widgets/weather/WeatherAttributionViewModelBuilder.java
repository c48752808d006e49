/*
 * Lists the chainable setters that configure the weather attribution list model: id overloads, a
 * span-size callback, the view's Listener, and bind, unbind and visibility callbacks. Each setter
 * returns the builder, so a caller can chain them in any order. WeatherAttributionViewModel_ in
 * this package implements every method.
 */
package com.galrotro.rally.view.legacy.widgets.weather;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface WeatherAttributionViewModelBuilder {

  /**
   * Every id overload sets the single id Epoxy uses to match this model across list updates.
   */
  WeatherAttributionViewModelBuilder id(long key);

  WeatherAttributionViewModelBuilder id(long key1, long key2);

  WeatherAttributionViewModelBuilder id(CharSequence key);

  WeatherAttributionViewModelBuilder id(CharSequence key1, long key2);

  WeatherAttributionViewModelBuilder id(CharSequence key1, CharSequence... keys);

  WeatherAttributionViewModelBuilder id(Number... ids);

  WeatherAttributionViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The implementing model passes this Listener to the view on bind and writes null to the view on
   * unbind.
   */
  WeatherAttributionViewModelBuilder listener(WeatherAttributionView.Listener listener);

  WeatherAttributionViewModelBuilder onBind(
      OnModelBoundListener<WeatherAttributionViewModel_, WeatherAttributionView> listener);

  WeatherAttributionViewModelBuilder onUnbind(
      OnModelUnboundListener<WeatherAttributionViewModel_, WeatherAttributionView> listener);

  WeatherAttributionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WeatherAttributionViewModel_, WeatherAttributionView> listener);

  WeatherAttributionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WeatherAttributionViewModel_, WeatherAttributionView> listener);
}
