/*
 * Chainable builder contract for an ingestion card model: each method sets an id, span size,
 * content, click listener or lifecycle callback and returns the builder, so calls can be strung
 * together. The data setter takes a MyTicketsBuzzfeedContentIngestion, and the callbacks are typed
 * on MyTicketsBuzzfeedIngestionViewModel_ and MyTicketsBuzzfeedIngestionView.
 */
package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentIngestion;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

/**
 * Epoxy's build-scope annotation marks this as a DSL scope for builder calls.
 */
@EpoxyBuildScope
public interface MyTicketsBuzzfeedIngestionViewModelBuilder extends MyTicketsBuzzfeedViewModel_ {
  /**
   * The id overloads narrow the return type to this builder so chaining continues.
   */
  MyTicketsBuzzfeedIngestionViewModelBuilder id(long id);

  MyTicketsBuzzfeedIngestionViewModelBuilder id(long id1, long id2);

  MyTicketsBuzzfeedIngestionViewModelBuilder id(CharSequence key);

  MyTicketsBuzzfeedIngestionViewModelBuilder id(CharSequence key1, CharSequence... key2);

  MyTicketsBuzzfeedIngestionViewModelBuilder id(CharSequence key, long id);

  MyTicketsBuzzfeedIngestionViewModelBuilder id(Number... ids);

  MyTicketsBuzzfeedIngestionViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Content shown by the ingestion card.
   */
  MyTicketsBuzzfeedIngestionViewModelBuilder data(MyTicketsBuzzfeedContentIngestion data);

  MyTicketsBuzzfeedIngestionViewModelBuilder listener(MyTicketsEpoxyTransformer.Listener listener);

  /**
   * Bound, unbound and visibility callbacks receive the concrete model and view types.
   */
  MyTicketsBuzzfeedIngestionViewModelBuilder onBind(
      OnModelBoundListener<MyTicketsBuzzfeedIngestionViewModel_, MyTicketsBuzzfeedIngestionView> listener);

  MyTicketsBuzzfeedIngestionViewModelBuilder onUnbind(
      OnModelUnboundListener<MyTicketsBuzzfeedIngestionViewModel_, MyTicketsBuzzfeedIngestionView> listener);

  MyTicketsBuzzfeedIngestionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedIngestionViewModel_, MyTicketsBuzzfeedIngestionView> listener);

  MyTicketsBuzzfeedIngestionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedIngestionViewModel_, MyTicketsBuzzfeedIngestionView> listener);
}
