/*
 * Describes the chainable setup calls for a BottomSheetTitleViewModel_ Epoxy model. Every method
 * returns the builder so calls can be chained. The calls cover the model id, lifecycle and
 * visibility listeners, grid span size, and the title string shown by BottomSheetTitleView.
 */
package com.galrotro.android.support.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface BottomSheetTitleViewModelBuilder {
  /**
   * Each id overload turns its arguments into the model's single id. Epoxy requires model ids to
   * be unique and stable within one controller's model list.
   */
  BottomSheetTitleViewModelBuilder id(long id);

  BottomSheetTitleViewModelBuilder id(long id1, long id2);

  BottomSheetTitleViewModelBuilder id(CharSequence key);

  BottomSheetTitleViewModelBuilder id(CharSequence key, long id);

  BottomSheetTitleViewModelBuilder id(CharSequence key1, CharSequence... key2);

  BottomSheetTitleViewModelBuilder id(Number... ids);

  /**
   * The bind, unbind and visibility listeners each receive the typed model together with the
   * BottomSheetTitleView it is attached to.
   */
  BottomSheetTitleViewModelBuilder onBind(
      OnModelBoundListener<BottomSheetTitleViewModel_, BottomSheetTitleView> listener);

  BottomSheetTitleViewModelBuilder onUnbind(
      OnModelUnboundListener<BottomSheetTitleViewModel_, BottomSheetTitleView> listener);

  BottomSheetTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetTitleViewModel_, BottomSheetTitleView> listener);

  BottomSheetTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetTitleViewModel_, BottomSheetTitleView> listener);

  /**
   * The span callback sets how many grid columns this title takes when it is shown in a grid
   * layout.
   */
  BottomSheetTitleViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  BottomSheetTitleViewModelBuilder titleText(String titleText);
}
