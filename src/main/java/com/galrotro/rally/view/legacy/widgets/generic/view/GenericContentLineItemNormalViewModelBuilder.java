/*
 * Declares the chainable setters a caller uses to configure a
 * GenericContentLineItemNormalViewModel_ for a GenericContentLineItemNormalView. Every method
 * returns the builder itself, so an id, span rule, listeners and data can be set in one chain. The
 * listener types are tied to that exact model and view, so a callback always receives them without
 * a cast.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;

@EpoxyBuildScope
public interface GenericContentLineItemNormalViewModelBuilder {
  GenericContentLineItemNormalViewModelBuilder id(long id);

  GenericContentLineItemNormalViewModelBuilder id(long id1, long id2);

  GenericContentLineItemNormalViewModelBuilder id(CharSequence key);

  GenericContentLineItemNormalViewModelBuilder id(CharSequence key1, CharSequence... key2);

  GenericContentLineItemNormalViewModelBuilder id(CharSequence key, long id);

  GenericContentLineItemNormalViewModelBuilder id(Number... ids);

  GenericContentLineItemNormalViewModelBuilder spanSizeOverride(@Nullable
          EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  GenericContentLineItemNormalViewModelBuilder onBind(
      OnModelBoundListener<GenericContentLineItemNormalViewModel_, GenericContentLineItemNormalView> listener);

  GenericContentLineItemNormalViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericContentLineItemNormalViewModel_, GenericContentLineItemNormalView> listener);

  GenericContentLineItemNormalViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentLineItemNormalViewModel_, GenericContentLineItemNormalView> listener);

  GenericContentLineItemNormalViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentLineItemNormalViewModel_, GenericContentLineItemNormalView> listener);

  /**
   * The only content attribute: it takes a line-item entry of GenericContent, not the ItemGeneric
   * that the label model carries.
   */
  GenericContentLineItemNormalViewModelBuilder data(GenericContent.Item.ItemLineItems.LineItem data);
}
