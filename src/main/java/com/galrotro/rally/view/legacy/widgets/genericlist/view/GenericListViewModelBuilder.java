/*
 * Declares the chainable setters for a GenericListViewModel_ list model. Each returns the builder,
 * so the id, props, widget data, rank and click callbacks can all be set in one expression. The id
 * overloads take numbers, text, or a key combined with a number or further keys. The bind, unbind
 * and visibility listeners each receive the model together with its GenericListView.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.GenericListProps;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Fluent builder for GenericListViewModel_; every method returns the builder so calls can be
 * chained while adding the model to a list.
 */
@EpoxyBuildScope
public interface GenericListViewModelBuilder {
  /**
   * Epoxy tells models apart by this id when it compares an old list with a new one, so two models
   * in one list should not share an id.
   */
  GenericListViewModelBuilder id(long id);

  GenericListViewModelBuilder id(long id1, long id2);

  GenericListViewModelBuilder id(CharSequence id);

  GenericListViewModelBuilder id(Number... ids);

  GenericListViewModelBuilder id(CharSequence key, long id);

  GenericListViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GenericListViewModelBuilder viewModel(GenericListProps viewModel);

  GenericListViewModelBuilder widgetData(WidgetData widgetData);

  GenericListViewModelBuilder rank(long rank);

  GenericListViewModelBuilder viewMoreListener(Function0<Unit> viewMoreListener);

  GenericListViewModelBuilder onTrackClickListener(Function1<? super Long, Unit> onTrackClickListener);

  GenericListViewModelBuilder onItemClickListener(
      Function1<? super GenericContent.Item.ItemAction.Action, Unit> onItemClickListener);

  /**
   * Epoxy calls this with the total span count, the position and the item count, and it returns
   * how many spans this model takes in a grid.
   */
  GenericListViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  GenericListViewModelBuilder onBind(
      OnModelBoundListener<GenericListViewModel_, GenericListView> listener);

  GenericListViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericListViewModel_, GenericListView> listener);

  GenericListViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericListViewModel_, GenericListView> listener
  );

  GenericListViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericListViewModel_, GenericListView> listener);
}
