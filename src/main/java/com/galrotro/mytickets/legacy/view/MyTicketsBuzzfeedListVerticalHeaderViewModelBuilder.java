package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

/**
 * A Epoxy model builder for creating {@link MyTicketsBuzzfeedListVerticalHeaderViewModel_}.
 */
@EpoxyBuildScope
public interface MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder extends MyTicketsBuzzfeedViewModel_ {
  /**
   * Overridden only to narrow the return type so calls chain on this builder.
   */
  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder listener(
      MyTicketsEpoxyTransformer.Listener listener);

  /**
   * Add an {@link OnModelBoundListener} that will be called when the model is bound to a view.<br>
   * <br>The parameters are the model, view, and position in the adapter.
   *
   * @param onModelBoundListener listener to set
   */
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder onBind(
      OnModelBoundListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> onModelBoundListener);

  /**
   * Add an {@link OnModelUnboundListener} that will be called when the model is unbound from a
   * view.<br>
   * <br>The parameters are the model and view.
   *
   * @param onModelUnboundListener listener to set
   */
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> onModelUnboundListener);

  /**
   * Add an {@link OnModelVisibilityStateChangedListener} that will be called when the visibility
   * state changes for the model that is bound to the view.<br>
   * <br>The parameters are the model, view, and visibility state that changed.
   *
   * @param onModelVisibilityStateChangedListener listener to set
   */
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> onModelVisibilityStateChangedListener);

  /**
   * Add an {@link OnModelVisibilityChangedListener} that will be called with visibility percentage
   * information when visibility changes for the model that is bound to the view.
   * <br>
   * <br>The parameters are the model, view, and visibility percent.
   *
   * @param onModelVisibilityChangedListener listener to set
   */
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> onModelVisibilityChangedListener);

  /**
   * Sets the content list the header displays; each call replaces any earlier value.
   */
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder data(MyTicketsBuzzfeedContentList data);

  /**
   * Override the default span size logic for this model.
   *
   * @param spanSizeOverride The override to set.
   */
  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These id overloads also return this builder type; the variants combine numbers or keys into
   * one stable id that identifies the model across rebuilds.
   */
  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder id(long id);

  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder id(long id1, long id2);

  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder id(CharSequence key);

  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder id(CharSequence key, long id);

  /**
   * With several numbers, all of them contribute to the single id.
   */
  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder id(Number ... ids);
}
