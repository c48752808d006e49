package com.galrotro.rally.view.legacy.widgets.spotify;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.rally.view.legacy.widgets.spotify.compose.SpotifyWidgetProps;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetModelModel_;

/**
 * A builder interface to generate {@link SpotifyWidgetViewModel_} instances.
 */
@EpoxyBuildScope
public interface SpotifyWidgetViewModelBuilder extends WidgetModelModel_ {

  /**
   * Props shown by the view; a change is detected with equals() when the model is rebound.
   */
  SpotifyWidgetViewModelBuilder data(SpotifyWidgetProps data);

  /**
   * Only whether this listener is null or not affects equality, so swapping one listener for
   * another does not rebind it.
   */
  SpotifyWidgetViewModelBuilder spotifyListener(SpotifyWidgetView.Listener spotifyListener);

  /**
   * Narrows the inherited setter's return type so calls can be chained on this builder.
   */
  @Override
  SpotifyWidgetViewModelBuilder widgetData(WidgetData widgetData);

  /**
   * The id overloads return this builder so an id can be set partway through a chain.
   */
  @Override
  SpotifyWidgetViewModelBuilder id(long id);

  @Override
  SpotifyWidgetViewModelBuilder id(long id, long id2);

  @Override
  SpotifyWidgetViewModelBuilder id(CharSequence key);

  @Override
  SpotifyWidgetViewModelBuilder id(CharSequence key, long id);

  @Override
  SpotifyWidgetViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  @Override
  SpotifyWidgetViewModelBuilder id(Number... keys);

  /**
   * Also returns this builder; the value is passed to the view through setRank on bind.
   */
  @Override
  SpotifyWidgetViewModelBuilder rank(long rank);

  /**
   * Set a listener to be called when the model is bound to a view
   */
  SpotifyWidgetViewModelBuilder onBind(OnModelBoundListener<SpotifyWidgetViewModel_, SpotifyWidgetView> listener);

  /**
   * Set a listener to be called when the model is unbound from a view
   */
  SpotifyWidgetViewModelBuilder onUnbind(OnModelUnboundListener<SpotifyWidgetViewModel_, SpotifyWidgetView> listener);

  /**
   * Set a listener to be called when a visibility state of the model changes
   */
  SpotifyWidgetViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpotifyWidgetViewModel_, SpotifyWidgetView> listener);

  /**
   * Set a listener to be called when the visibility of the model changes
   */
  SpotifyWidgetViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpotifyWidgetViewModel_, SpotifyWidgetView> listener);

  /**
   * The span callback is stored by the base model, but getSpanSize in the model always returns the
   * full span count.
   */
  @Override
  SpotifyWidgetViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
