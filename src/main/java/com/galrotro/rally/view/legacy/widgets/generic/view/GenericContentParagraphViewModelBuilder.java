/*
 * Declares the chainable builder for an Epoxy model that shows one generic content item as a
 * paragraph view; each setter returns the builder, and an id must be set before the model is added
 * to a controller.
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
 * Marks a DSL scope so nested builder lambdas cannot call this builder's methods implicitly.
 */
@EpoxyBuildScope
public interface GenericContentParagraphViewModelBuilder {
  /**
   * Supplies the item the paragraph view renders.
   */
  GenericContentParagraphViewModelBuilder data(GenericContent.Item.ItemGeneric data);

  /**
   * Every id overload sets the identity Epoxy uses to match models across diffs, so ids must be
   * unique within one controller's list.
   */
  GenericContentParagraphViewModelBuilder id(long id);

  GenericContentParagraphViewModelBuilder id(long id1, long id2);

  GenericContentParagraphViewModelBuilder id(CharSequence key);

  GenericContentParagraphViewModelBuilder id(CharSequence key1, CharSequence... key2);

  GenericContentParagraphViewModelBuilder id(CharSequence key, long id);

  GenericContentParagraphViewModelBuilder id(Number... ids);

  /**
   * Runs each time the model is bound to a view.
   */
  GenericContentParagraphViewModelBuilder onBind(
      OnModelBoundListener<GenericContentParagraphViewModel_, GenericContentParagraphView> listener);

  GenericContentParagraphViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericContentParagraphViewModel_, GenericContentParagraphView> listener);

  GenericContentParagraphViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentParagraphViewModel_, GenericContentParagraphView> listener);

  GenericContentParagraphViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentParagraphViewModel_, GenericContentParagraphView> listener);

  /**
   * Lets a grid layout give this model its own span count.
   */
  GenericContentParagraphViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
