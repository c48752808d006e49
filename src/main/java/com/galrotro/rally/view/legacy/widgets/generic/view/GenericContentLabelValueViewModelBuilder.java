/*
 * Declares the chainable builder for the label-value model, and @EpoxyBuildScope marks it for
 * Epoxy's builder scope. Each setter returns this builder type, so calls can be strung together.
 * Members marked @Override already exist in GenericContentActionViewModel_ and are redeclared only
 * to narrow their return type.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext;

@SuppressWarnings("unused")
@EpoxyBuildScope
public interface GenericContentLabelValueViewModelBuilder extends GenericContentActionViewModel_ {
  /**
   * Sets the GenericContent item the model holds; this is the only property setter here that the
   * parent does not declare.
   */
  GenericContentLabelValueViewModelBuilder data(GenericContent.Item.ItemGeneric data);

  @Override
  GenericContentLabelValueViewModelBuilder contentContext(GenericContentContext contentContext);

  @Override
  GenericContentLabelValueViewModelBuilder listener(GenericContentActionView.Listener listener);

  @Override
  GenericContentLabelValueViewModelBuilder id(long id);

  @Override
  GenericContentLabelValueViewModelBuilder id(long id1, long id2);

  @Override
  GenericContentLabelValueViewModelBuilder id(CharSequence key);

  @Override
  GenericContentLabelValueViewModelBuilder id(CharSequence key1, CharSequence... key2Format);

  @Override
  GenericContentLabelValueViewModelBuilder id(CharSequence key1, long key2);

  @Override
  GenericContentLabelValueViewModelBuilder id(Number... id);

  @Override
  GenericContentLabelValueViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The four listener setters are typed to the label-value model and view, so callbacks receive
   * those concrete types.
   */
  GenericContentLabelValueViewModelBuilder onBind(
      OnModelBoundListener<GenericContentLabelValueViewModel_, GenericContentLabelValueView> listener);

  GenericContentLabelValueViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericContentLabelValueViewModel_, GenericContentLabelValueView> listener);

  GenericContentLabelValueViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentLabelValueViewModel_, GenericContentLabelValueView> listener);

  GenericContentLabelValueViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentLabelValueViewModel_, GenericContentLabelValueView> listener);
}
