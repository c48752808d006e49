package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

/**
 * A builder interface to generate {@link
 * com.airbnb.epoxy.EpoxyModel} instances for {@link MyTicketsBuzzfeedListHeaderButtonsView}.
 */
@EpoxyBuildScope
public interface MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder {
  /**
   * @param id Epoxy requires a stable ID for each model, for when it needs to calculate UI diffs or
   * restore saved view state. Therefore you need to hardcode an ID (or generate one based on
   * something like your data's ID).
   */
  MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder id(long id);

  /**
   * @param id Epoxy requires a stable ID for each model, for when it needs to calculate UI diffs or
   * restore saved view state. Therefore you need to hardcode an ID (or generate one based on
   * something like your data's ID).
   */
  MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder id(long id1, long id2);

  /**
   * @param key Epoxy requires a stable ID for each model, for when it needs to calculate UI diffs or
   * restore saved view state. Therefore you need to hardcode an ID (or generate one based on
   * something like your data's ID).
   */
  MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder id(CharSequence key);

  /**
   * @param key Epoxy requires a stable ID for each model, for when it needs to calculate UI diffs or
   * restore saved view state. Therefore you need to hardcode an ID (or generate one based on
   * something like your data's ID).
   */
  MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  /**
   * @param key Epoxy requires a stable ID for each model, for when it needs to calculate UI diffs or
   * restore saved view state. Therefore you need to hardcode an ID (or generate one based on
   * something like your data's ID).
   */
  MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder id(CharSequence key, long id);

  /**
   * @param ids Epoxy requires a stable ID for each model, for when it needs to calculate UI diffs or
   * restore saved view state. Therefore you need to hardcode an ID (or generate one based on
   * something like your data's ID).
   */
  MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder id(Number... ids);

  /**
   * Every setter returns this builder so calls can be chained within the build scope. A stable id
   * from the overloads above is also needed for each model.
   */
  MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder shouldShowAddButton(boolean shouldShowAddButton);

  /**
   * Set separately from shouldShowAddButton, so either button can be shown without the other.
   */
  MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder shouldShowSellButton(boolean shouldShowSellButton);

  /**
   * Takes the same MyTicketsEpoxyTransformer.Listener type as the invalid-state row's model, so
   * one listener can serve both kinds of row.
   */
  MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder listener(MyTicketsEpoxyTransformer.Listener listener);

  /**
   * @param listener Called when the model is bound to a view; use it to update view properties and
   * listeners.
   */
  MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder onBind(OnModelBoundListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> listener);

  /**
   * @param listener Called when the model is unbound from a view; use it to
   * clean up listeners or do other cleanup work.
   */
  MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder onUnbind(OnModelUnboundListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> listener);

  /**
   * @param listener Called whenever the visible portion of this View changes on screen.
   */
  MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> listener);

  /**
   * @param listener Called whenever a new visibility state is entered.
   */
  MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> listener);

  /**
   * Overrides the number of grid spans occupied by this model. Setting this to null disables it.
   */
  MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
