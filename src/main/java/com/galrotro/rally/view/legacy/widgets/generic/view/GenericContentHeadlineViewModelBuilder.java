/*
 * Declares the chained setters for configuring a headline model inside an Epoxy build block. There
 * are id overloads, the item data, lifecycle and visibility callbacks, and a span size override.
 * Every method returns the builder, so calls can be chained.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;

/**
 * The build-scope marker limits which builder's methods can be called from nested build lambdas.
 */
@EpoxyBuildScope
public interface GenericContentHeadlineViewModelBuilder {
  /**
   * Each overload turns its arguments into the model's id, which Epoxy uses to match models
   * between builds.
   */
  GenericContentHeadlineViewModelBuilder id(long id);

  GenericContentHeadlineViewModelBuilder id(long id1, long id2);

  GenericContentHeadlineViewModelBuilder id(CharSequence key);

  GenericContentHeadlineViewModelBuilder id(CharSequence key, long id);

  GenericContentHeadlineViewModelBuilder id(CharSequence key, CharSequence... keys);

  GenericContentHeadlineViewModelBuilder id(Number... ids);

  /**
   * Supplies the single generic content item this headline model carries.
   */
  GenericContentHeadlineViewModelBuilder data(GenericContent.Item.ItemGeneric value);

  /**
   * Callback for after this model is bound.
   */
  GenericContentHeadlineViewModelBuilder onBind(
      OnModelBoundListener<GenericContentHeadlineViewModel_, GenericContentHeadlineView> value);

  /**
   * Callback for after this model is unbound.
   */
  GenericContentHeadlineViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericContentHeadlineViewModel_, GenericContentHeadlineView> value);

  /**
   * Callback for when the visibility state of this model changes.
   */
  GenericContentHeadlineViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentHeadlineViewModel_, GenericContentHeadlineView> value);

  /**
   * Callback for when this model's visibility changes.
   */
  GenericContentHeadlineViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentHeadlineViewModel_, GenericContentHeadlineView> value);

  /**
   * Lets the row width depend on the span count and position, instead of a fixed value.
   */
  GenericContentHeadlineViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
