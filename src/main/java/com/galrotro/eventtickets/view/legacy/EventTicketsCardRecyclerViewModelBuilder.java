package com.galrotro.eventtickets.view.legacy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface implemented by the EpoxyModel for {@link com.galrotro.eventtickets.view.legacy.EventTicketsCardRecyclerView}.
 */
@EpoxyBuildScope
public interface EventTicketsCardRecyclerViewModelBuilder {

  /**
   * Required attribute, tracked as bit 0 of the model's assigned-attribute set.
   */
  EventTicketsCardRecyclerViewModelBuilder itemsToShow(List<? extends GenericContentProps> itemsToShow);

  /**
   * Required attribute, tracked as bit 1 of the model's assigned-attribute set.
   */
  EventTicketsCardRecyclerViewModelBuilder viewTheme(ViewTheme viewTheme);

  /**
   * Optional; defaults to false when never set.
   */
  EventTicketsCardRecyclerViewModelBuilder drawKeyline(boolean drawKeyline);

  /**
   * Optional; defaults to null. Rebinding only compares whether it is null, so swapping one
   * listener for another non-null one does not reach the view.
   */
  EventTicketsCardRecyclerViewModelBuilder listener(Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener);

  /**
   * Add a model observer to know when this model was bound.
   */
  EventTicketsCardRecyclerViewModelBuilder onBind(OnModelBoundListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> observer);

  /**
   * Add a model observer to know when this model was unbound.
   */
  EventTicketsCardRecyclerViewModelBuilder onUnbind(OnModelUnboundListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> observer);

  /**
   * Add a model observer to know when this model visibility changed.
   */
  EventTicketsCardRecyclerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> observer);

  /**
   * Add a model observer to know when this model visibility state changed.
   */
  EventTicketsCardRecyclerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> observer);

  /**
   * Set an id to be used by this model.
   */
  EventTicketsCardRecyclerViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Set an id to be used by this model.
   */
  EventTicketsCardRecyclerViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set an id to be used by this model.
   */
  EventTicketsCardRecyclerViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  /**
   * Set an id to be used by this model.
   */
  EventTicketsCardRecyclerViewModelBuilder id(long id);

  /**
   * Set an id to be used by this model.
   */
  EventTicketsCardRecyclerViewModelBuilder id(long id1, long id2);

  /**
   * Set an id to be used by this model.
   */
  EventTicketsCardRecyclerViewModelBuilder id(@Nullable Number... ids);

  /**
   * Override the default span size for this model when used in a grid layout.
   */
  EventTicketsCardRecyclerViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
