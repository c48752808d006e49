/*
 * Declares the chained setters for building a gutter list model, each returning the builder so
 * calls can be strung together; GenericListGutterViewModel_ implements it and narrows each return
 * type to itself.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface GenericListGutterViewModelBuilder {
  /**
   * The id overloads offer alternative ways to form one model id: from numbers, a string key, or a
   * key plus extra parts; the implementation passes each one to the base model.
   */
  GenericListGutterViewModelBuilder id(long id);

  GenericListGutterViewModelBuilder id(long id1, long id2);

  GenericListGutterViewModelBuilder id(CharSequence id);

  GenericListGutterViewModelBuilder id(Number... ids);

  GenericListGutterViewModelBuilder id(CharSequence key, long id);

  GenericListGutterViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Sets the string that the model later hands to the view's setIdName during binding.
   */
  GenericListGutterViewModelBuilder idName(String idName);

  GenericListGutterViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each listener setter keeps a single listener and replaces any earlier one.
   */
  GenericListGutterViewModelBuilder onBind(
      OnModelBoundListener<GenericListGutterViewModel_, GenericListGutterView> listener);

  GenericListGutterViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericListGutterViewModel_, GenericListGutterView> listener);

  GenericListGutterViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericListGutterViewModel_, GenericListGutterView> listener
  );

  GenericListGutterViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericListGutterViewModel_, GenericListGutterView> listener);
}
