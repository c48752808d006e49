/*
 * Declares the chained configuration calls for a row button model, each returning this builder so
 * the calls can be strung together in one expression. It extends GenericContentActionViewModel_
 * and overrides the context, listener, id and span-size methods so they return this narrower type.
 * The data setter takes an ItemAction. The bind, unbind and visibility listeners are typed to
 * GenericContentRowButtonViewModel_ and GenericContentRowButtonView, so callbacks receive those
 * types.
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

/**
 * A builder interface for configuring row button models.
 */
@EpoxyBuildScope
public interface GenericContentRowButtonViewModelBuilder extends GenericContentActionViewModel_ {
  /**
   * Overridden only to narrow the return type, so chaining keeps the row button builder type.
   */
  @Override
  GenericContentRowButtonViewModelBuilder contentContext(GenericContentContext contentContext);

  @Override
  GenericContentRowButtonViewModelBuilder listener(GenericContentActionView.Listener listener);

  /**
   * Takes an ItemAction value, unlike the paragraph model, whose data is an ItemGeneric.
   */
  GenericContentRowButtonViewModelBuilder data(GenericContent.Item.ItemAction data);

  /**
   * The listener receives the row button model and its view when the model is bound.
   */
  GenericContentRowButtonViewModelBuilder onBind(
      OnModelBoundListener<GenericContentRowButtonViewModel_, GenericContentRowButtonView>
          listener);

  GenericContentRowButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericContentRowButtonViewModel_, GenericContentRowButtonView>
          listener);

  GenericContentRowButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentRowButtonViewModel_,
          GenericContentRowButtonView>
          listener);

  GenericContentRowButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentRowButtonViewModel_,
          GenericContentRowButtonView>
          listener);

  /**
   * The id overloads mirror the base model's forms and differ only in returning this builder.
   */
  @Override
  GenericContentRowButtonViewModelBuilder id(long id);

  @Override
  GenericContentRowButtonViewModelBuilder id(long id1, long id2);

  @Override
  GenericContentRowButtonViewModelBuilder id(CharSequence key);

  @Override
  GenericContentRowButtonViewModelBuilder id(CharSequence key1, CharSequence... key2);

  @Override
  GenericContentRowButtonViewModelBuilder id(CharSequence key, long id);

  @Override
  GenericContentRowButtonViewModelBuilder id(Number... ids);

  /**
   * Takes the base model's callback type and returns this builder, so a custom span size can be
   * set mid-chain.
   */
  @Override
  GenericContentRowButtonViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
