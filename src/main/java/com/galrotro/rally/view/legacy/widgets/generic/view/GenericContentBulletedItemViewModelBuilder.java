/*
 * Declares the chainable setters of the bulleted item's Epoxy model, each returning this builder
 * so calls can follow one another. Unlike the auxiliary button builder, it extends no shared
 * interface, so it has no contentContext or listener setter and declares id and spanSizeOverride
 * itself, without @Override.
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
 * Generated builder for {@link GenericContentBulletedItemViewModel_} that appears in generated model
 * classes as an interface for setter methods. This is useful for users who want to override
 * the behavior of generated methods.
 * */
@EpoxyBuildScope
public interface GenericContentBulletedItemViewModelBuilder {

  /**
   * Sets the ItemGeneric the model carries; it is the only content setter, while the rest deal
   * with identity, lifecycle callbacks and layout.
   */
  GenericContentBulletedItemViewModelBuilder data(GenericContent.Item.ItemGeneric data);

  GenericContentBulletedItemViewModelBuilder id(long id);

  GenericContentBulletedItemViewModelBuilder id(Number... ids);

  GenericContentBulletedItemViewModelBuilder id(long id1, long id2);

  GenericContentBulletedItemViewModelBuilder id(CharSequence key);

  GenericContentBulletedItemViewModelBuilder id(CharSequence key, long id);

  GenericContentBulletedItemViewModelBuilder id(CharSequence key1,
      CharSequence... key2);

  /**
   * The listeners are typed to this model and GenericContentBulletedItemView, so callbacks receive
   * the concrete view.
   */
  GenericContentBulletedItemViewModelBuilder onBind(
      OnModelBoundListener<GenericContentBulletedItemViewModel_, GenericContentBulletedItemView> listener);

  GenericContentBulletedItemViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericContentBulletedItemViewModel_, GenericContentBulletedItemView> listener);

  GenericContentBulletedItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentBulletedItemViewModel_, GenericContentBulletedItemView> listener);

  GenericContentBulletedItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentBulletedItemViewModel_, GenericContentBulletedItemView> listener);

  /**
   * Takes Epoxy's SpanSizeOverrideCallback, which lets the caller choose how many grid columns
   * this item spans instead of the default.
   */
  GenericContentBulletedItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
