/*
 * Declares the chained setters for building a spacer list model, with the same id, idName,
 * span-size and listener methods as the gutter builder, here typed to GenericListSpacerViewModel_
 * and GenericListSpacerView.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface GenericListSpacerViewModelBuilder {
  /**
   * Every setter returns the builder itself, so calls can be chained in one expression.
   */
  GenericListSpacerViewModelBuilder id(long id);

  GenericListSpacerViewModelBuilder id(long id1, long id2);

  GenericListSpacerViewModelBuilder id(CharSequence id);

  GenericListSpacerViewModelBuilder id(Number... ids);

  GenericListSpacerViewModelBuilder id(CharSequence key, long id);

  GenericListSpacerViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GenericListSpacerViewModelBuilder idName(String idName);

  /**
   * Lets a caller supply a callback that decides the span size in place of the model's own.
   */
  GenericListSpacerViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener parameters are typed to the spacer model and view, so a gutter listener cannot be
   * passed here.
   */
  GenericListSpacerViewModelBuilder onBind(
      OnModelBoundListener<GenericListSpacerViewModel_, GenericListSpacerView> listener);

  GenericListSpacerViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericListSpacerViewModel_, GenericListSpacerView> listener);

  GenericListSpacerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericListSpacerViewModel_, GenericListSpacerView> listener
  );

  GenericListSpacerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericListSpacerViewModel_, GenericListSpacerView> listener);
}
