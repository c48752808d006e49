/*
 * Declares the chained setup calls available when building a keyline row model: lifecycle and
 * visibility callbacks, six forms of id, and a span size override. Each call returns the builder
 * so calls can be chained. It carries no content attributes, only these Epoxy model settings.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The build-scope marker keeps nested builder blocks from implicitly calling an outer builder's
 * methods.
 */
@EpoxyBuildScope
public interface GenericContentKeylineViewModelBuilder {
  GenericContentKeylineViewModelBuilder onBind(
      OnModelBoundListener<GenericContentKeylineViewModel_, GenericContentKeylineView> listener);

  GenericContentKeylineViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericContentKeylineViewModel_, GenericContentKeylineView> listener);

  GenericContentKeylineViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentKeylineViewModel_, GenericContentKeylineView> listener);

  GenericContentKeylineViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentKeylineViewModel_, GenericContentKeylineView> listener);

  /**
   * Each id overload gives the model an identity that Epoxy uses to match it across rebuilds;
   * callers pick the form that fits the keys they have.
   */
  GenericContentKeylineViewModelBuilder id(long id);

  GenericContentKeylineViewModelBuilder id(Number... ids);

  GenericContentKeylineViewModelBuilder id(long id1, long id2);

  GenericContentKeylineViewModelBuilder id(CharSequence key);

  GenericContentKeylineViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  GenericContentKeylineViewModelBuilder id(CharSequence key, long id);

  /**
   * Lets the caller decide how many grid columns the row takes, instead of the model's own span
   * size.
   */
  GenericContentKeylineViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
