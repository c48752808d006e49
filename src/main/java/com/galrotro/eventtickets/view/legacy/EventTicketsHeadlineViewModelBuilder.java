/*
 * Declares the fluent setters of a headline Epoxy model: six id overloads, headline text, a
 * ViewTheme, four lifecycle callbacks typed to EventTicketsHeadlineViewModel_ and
 * EventTicketsHeadlineView, and a span override. Each method returns the builder, so calls can be
 * chained. The EpoxyBuildScope annotation keeps nested builder lambdas from reaching outer scopes.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme;

/**
 * A builder interface to generate an epoxy model
 */
@EpoxyBuildScope
public interface EventTicketsHeadlineViewModelBuilder {

  EventTicketsHeadlineViewModelBuilder id(long id);

  EventTicketsHeadlineViewModelBuilder id(long id1, long id2);

  EventTicketsHeadlineViewModelBuilder id(CharSequence key);

  EventTicketsHeadlineViewModelBuilder id(CharSequence key, long id);

  /**
   * key1 is separate from the varargs, so at least one key is needed; id(Number...) can be called
   * with none.
   */
  EventTicketsHeadlineViewModelBuilder id(CharSequence key1, CharSequence... keys);

  EventTicketsHeadlineViewModelBuilder id(Number... ids);

  EventTicketsHeadlineViewModelBuilder headline(String value);

  EventTicketsHeadlineViewModelBuilder viewTheme(ViewTheme value);

  EventTicketsHeadlineViewModelBuilder onBind(OnModelBoundListener<EventTicketsHeadlineViewModel_, EventTicketsHeadlineView> listener);

  EventTicketsHeadlineViewModelBuilder onUnbind(OnModelUnboundListener<EventTicketsHeadlineViewModel_, EventTicketsHeadlineView> listener);

  EventTicketsHeadlineViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTicketsHeadlineViewModel_, EventTicketsHeadlineView> listener);

  EventTicketsHeadlineViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventTicketsHeadlineViewModel_, EventTicketsHeadlineView> listener);

  /**
   * The callback replaces the default span size that the model computes for each position.
   */
  EventTicketsHeadlineViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
