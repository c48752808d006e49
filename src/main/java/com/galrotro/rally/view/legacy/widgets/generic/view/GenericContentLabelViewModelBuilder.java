/*
 * Sets out the chained setup calls for a list row that shows a GenericContentLabelView: its data
 * item, its id, callbacks for bind, unbind and visibility, and a span size override. Each method
 * returns the builder, so calls can chain inside a build scope.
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
 * A builder interface for a [com.airbnb.epoxy.EpoxyModel] built from [GenericContentLabelView].
 */
@EpoxyBuildScope
public interface GenericContentLabelViewModelBuilder {
  /**
   * Sets the item the row displays; no other content property can be set through this builder.
   */
  GenericContentLabelViewModelBuilder data(GenericContent.Item.ItemGeneric data);

  GenericContentLabelViewModelBuilder id(long id);

  GenericContentLabelViewModelBuilder id(long id1, long id2);

  GenericContentLabelViewModelBuilder id(CharSequence key);

  GenericContentLabelViewModelBuilder id(CharSequence key1, long id2);

  GenericContentLabelViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  GenericContentLabelViewModelBuilder id(Number... ids);

  /**
   * Callbacks receive GenericContentLabelViewModel_ and GenericContentLabelView, so they can reach
   * the model and its view.
   */
  GenericContentLabelViewModelBuilder onBind(
      OnModelBoundListener<GenericContentLabelViewModel_, GenericContentLabelView> listener);

  GenericContentLabelViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericContentLabelViewModel_, GenericContentLabelView> listener);

  GenericContentLabelViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentLabelViewModel_, GenericContentLabelView> listener);

  GenericContentLabelViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentLabelViewModel_, GenericContentLabelView> listener);

  /**
   * Lets a callback choose the row's span count in a grid layout.
   */
  GenericContentLabelViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
