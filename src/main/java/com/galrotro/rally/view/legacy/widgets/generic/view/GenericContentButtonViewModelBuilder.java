/*
 * Chainable setter contract for GenericContentButtonViewModel_, whose methods all return this
 * builder type so one chain can set data, listeners, ids and span handling. It adds a data setter
 * for GenericContent.Item.ItemAction and lifecycle listeners typed to the button model and view.
 * The methods marked @Override come from GenericContentActionViewModel_ and are redeclared to
 * return this narrower type, so the chain stays on the button builder.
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
 * A builder interface for {@link GenericContentButtonViewModel_}.
 */
@EpoxyBuildScope
public interface GenericContentButtonViewModelBuilder extends GenericContentActionViewModel_ {

  /**
   * Takes an action item, not the generic item used by the bulleted model.
   */
  GenericContentButtonViewModelBuilder data(
      GenericContent.Item.ItemAction data);

  @Override
  GenericContentButtonViewModelBuilder contentContext(
      GenericContentContext contentContext);

  @Override
  GenericContentButtonViewModelBuilder listener(
      GenericContentActionView.Listener listener);

  /**
   * The four lifecycle listeners receive the button model and view types.
   */
  GenericContentButtonViewModelBuilder onBind(
      OnModelBoundListener<GenericContentButtonViewModel_, GenericContentButtonView> listener);

  GenericContentButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericContentButtonViewModel_, GenericContentButtonView> listener);

  GenericContentButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentButtonViewModel_, GenericContentButtonView> listener);

  GenericContentButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentButtonViewModel_, GenericContentButtonView> listener);

  /**
   * The id overloads are redeclared only to narrow their return type to this builder.
   */
  @Override
  GenericContentButtonViewModelBuilder id(long id);

  @Override
  GenericContentButtonViewModelBuilder id(long id1, long id2);

  @Override
  GenericContentButtonViewModelBuilder id(CharSequence key);

  @Override
  GenericContentButtonViewModelBuilder id(CharSequence key, long id);

  @Override
  GenericContentButtonViewModelBuilder id(Number... ids);

  @Override
  GenericContentButtonViewModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  /**
   * Redeclared only so the span callback setter also returns this builder.
   */
  @Override
  GenericContentButtonViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);
}
