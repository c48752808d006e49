/*
 * Declares the chainable setters of the auxiliary button's Epoxy model, each returning this
 * builder so calls can follow one another in one expression. It extends
 * GenericContentActionViewModel_ and redeclares every inherited setter with this narrower return
 * type, so a chain that starts with contentContext or id can still reach data and the lifecycle
 * listeners.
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

import kotlin.Pair;

/**
 * Generated builder for {@link GenericContentAuxiliaryButtonViewModel_} that appears in generated model
 * classes as an interface for setter methods. This is useful for users who want to override
 * the behavior of generated methods.
 * */
@EpoxyBuildScope
public interface GenericContentAuxiliaryButtonViewModelBuilder extends GenericContentActionViewModel_ {

  /**
   * The only setter that carries item content; both halves of the Pair share the ItemAction type,
   * so their order is all that tells them apart.
   */
  GenericContentAuxiliaryButtonViewModelBuilder data(
      Pair<GenericContent.Item.ItemAction, GenericContent.Item.ItemAction> data);

  /**
   * Covariant override: without it, contentContext would return GenericContentActionViewModel_,
   * and a following data or onBind call in the same chain would not compile.
   */
  @Override
  GenericContentAuxiliaryButtonViewModelBuilder contentContext(GenericContentContext contentContext);

  @Override
  GenericContentAuxiliaryButtonViewModelBuilder listener(GenericContentActionView.Listener listener);

  /**
   * These id overloads match those of EpoxyModel, which uses the resulting id to tell items apart
   * across list updates, so it should stay stable for the same content.
   */
  @Override
  GenericContentAuxiliaryButtonViewModelBuilder id(long id);

  @Override
  GenericContentAuxiliaryButtonViewModelBuilder id(Number... ids);

  @Override
  GenericContentAuxiliaryButtonViewModelBuilder id(long id1, long id2);

  @Override
  GenericContentAuxiliaryButtonViewModelBuilder id(CharSequence key);

  @Override
  GenericContentAuxiliaryButtonViewModelBuilder id(CharSequence key, long id);

  @Override
  GenericContentAuxiliaryButtonViewModelBuilder id(CharSequence key1,
      CharSequence... key2);

  /**
   * The bind, unbind and visibility listeners are typed to this model and
   * GenericContentAuxiliaryButtonView, so callbacks get the concrete view.
   */
  GenericContentAuxiliaryButtonViewModelBuilder onBind(
      OnModelBoundListener<GenericContentAuxiliaryButtonViewModel_, GenericContentAuxiliaryButtonView> listener);

  GenericContentAuxiliaryButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericContentAuxiliaryButtonViewModel_, GenericContentAuxiliaryButtonView> listener);

  GenericContentAuxiliaryButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentAuxiliaryButtonViewModel_, GenericContentAuxiliaryButtonView> listener);

  GenericContentAuxiliaryButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentAuxiliaryButtonViewModel_, GenericContentAuxiliaryButtonView> listener);

  @Override
  GenericContentAuxiliaryButtonViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
