/*
 * Declares the chainable setters a caller uses to describe one horizontal carousel row before it
 * is shown. Every method returns the builder, so calls can be strung together in any order. The
 * six id overloads name the row, the four listener hooks follow its bind, unbind and visibility
 * events, and the remaining setters give the nested models, the padding, the gap between items and
 * the span behaviour. HorizontalCarouselViewModel_ below implements it and returns itself from
 * each call.
 */
package com.galrotro.android.ui.view.epoxy;

import android.graphics.Rect;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Epoxy's build-scope marker keeps nested Kotlin model-building blocks from implicitly calling an
 * outer builder.
 */
@EpoxyBuildScope
public interface HorizontalCarouselViewModelBuilder {
  /**
   * Each id overload folds its arguments into the one id Epoxy uses to match this row across
   * rebuilds, so repeated builds must pass the same values.
   */
  HorizontalCarouselViewModelBuilder id(long id);

  HorizontalCarouselViewModelBuilder id(Number... ids);

  HorizontalCarouselViewModelBuilder id(long id, long otherId);

  HorizontalCarouselViewModelBuilder id(CharSequence key);

  HorizontalCarouselViewModelBuilder id(CharSequence key, long id);

  HorizontalCarouselViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * The listener receives the typed model and the view, not a bare EpoxyModel.
   */
  HorizontalCarouselViewModelBuilder onBind(
      OnModelBoundListener<HorizontalCarouselViewModel_, HorizontalCarouselView> listener);

  HorizontalCarouselViewModelBuilder onUnbind(
      OnModelUnboundListener<HorizontalCarouselViewModel_, HorizontalCarouselView> listener);

  /**
   * This hook reports Epoxy visibility states; the one below reports visible percentages and pixel
   * sizes.
   */
  HorizontalCarouselViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HorizontalCarouselViewModel_, HorizontalCarouselView> listener);

  HorizontalCarouselViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HorizontalCarouselViewModel_, HorizontalCarouselView> listener);

  /**
   * The list of models drawn inside the carousel; it may be empty.
   */
  HorizontalCarouselViewModelBuilder epoxyModels(List<? extends EpoxyModel<?>> epoxyModels);

  HorizontalCarouselViewModelBuilder padding(Rect padding);

  HorizontalCarouselViewModelBuilder spacingBetweenItems(int spacingBetweenItems);

  /**
   * Narrows the base-class setter's return type so it fits in a chain.
   */
  HorizontalCarouselViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
