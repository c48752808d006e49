package com.galrotro.android.dayofevent.ui.view.shared;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the headline view's Epoxy model. Each setter returns the builder so calls can be
 * chained inside the Epoxy build scope.
 */
@EpoxyBuildScope
public interface EventTicketsHeaderHeadlineViewModelBuilder {
  /**
   * An id is required for Epoxy to tell models apart when it diffs them. The overloads combine
   * numbers or keys into one id.
   */
  EventTicketsHeaderHeadlineViewModelBuilder id(long id);

  EventTicketsHeaderHeadlineViewModelBuilder id(long id1, long id2);

  EventTicketsHeaderHeadlineViewModelBuilder id(CharSequence key);

  EventTicketsHeaderHeadlineViewModelBuilder id(CharSequence key, long id2);

  /**
   * Combines the key and every extra key into one id, so the same keys in the same order give the
   * same id.
   */
  EventTicketsHeaderHeadlineViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Accepts any count of numbers, which are combined into a single id.
   */
  EventTicketsHeaderHeadlineViewModelBuilder id(Number... ids);

  /**
   * Sets the theme applied when the view is bound.
   */
  EventTicketsHeaderHeadlineViewModelBuilder viewTheme(ViewTheme viewTheme);

  EventTicketsHeaderHeadlineViewModelBuilder listener(
      EventTicketsHeaderHeadlineView.Listener listener);

  /**
   * Supplies the view's content properties, which are bound together with the listener and theme.
   */
  EventTicketsHeaderHeadlineViewModelBuilder propsContainer(
      EventTicketsHeaderHeadlineView.PropsContainer propsContainer);

  /**
   * Set a callback to be invoked when this model is bound to a view.
   */
  EventTicketsHeaderHeadlineViewModelBuilder onBind(
      OnModelBoundListener<EventTicketsHeaderHeadlineViewModel_, EventTicketsHeaderHeadlineView> onModelBoundListener);

  /**
   * Set a callback to be invoked when this model is unbound from a view.
   */
  EventTicketsHeaderHeadlineViewModelBuilder onUnbind(
      OnModelUnboundListener<EventTicketsHeaderHeadlineViewModel_, EventTicketsHeaderHeadlineView> onModelUnboundListener);

  /**
   * Set a callback to be invoked when the visibility state of this model changes.
   */
  EventTicketsHeaderHeadlineViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsHeaderHeadlineViewModel_, EventTicketsHeaderHeadlineView> onModelVisibilityStateChangedListener);

  /**
   * Set a callback to be invoked when the visibility of this model changes.
   */
  EventTicketsHeaderHeadlineViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsHeaderHeadlineViewModel_, EventTicketsHeaderHeadlineView> onModelVisibilityChangedListener);

  /**
   * Override the span size for this model.
   *
   * @param spanSizeCallback A callback to get the span size
   */
  EventTicketsHeaderHeadlineViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
