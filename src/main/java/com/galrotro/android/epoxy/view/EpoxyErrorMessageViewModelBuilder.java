package com.galrotro.android.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link EpoxyErrorMessageViewModel_}s.
 */
@EpoxyBuildScope
public interface EpoxyErrorMessageViewModelBuilder {
  /**
   * The key parts are combined into a single id, so an identical key with different parts gives a
   * different id.
   */
  EpoxyErrorMessageViewModelBuilder id(CharSequence key, CharSequence... otherKeyParts);

  /**
   * The string key and the number are combined into one id, which allows repeated keys to be told
   * apart.
   */
  EpoxyErrorMessageViewModelBuilder id(CharSequence key, long secondaryKey);

  EpoxyErrorMessageViewModelBuilder id(long id);

  /**
   * All of the numbers are merged into one id, so their order and their count both affect the
   * result.
   */
  EpoxyErrorMessageViewModelBuilder id(Number... ids);

  EpoxyErrorMessageViewModelBuilder id(long key, long secondaryKey);

  /**
   * Sets the id of the model.
   */
  EpoxyErrorMessageViewModelBuilder id(CharSequence id);

  EpoxyErrorMessageViewModelBuilder errorText(String errorText);

  /**
   * Adds a listener that is called when this model is bound to a view.
   */
  EpoxyErrorMessageViewModelBuilder onBind(OnModelBoundListener<EpoxyErrorMessageViewModel_, EpoxyErrorMessageView> listener);

  /**
   * Adds a listener that is called when this model is unbound from a view.
   */
  EpoxyErrorMessageViewModelBuilder onUnbind(OnModelUnboundListener<EpoxyErrorMessageViewModel_, EpoxyErrorMessageView> listener);

  /**
   * Adds a listener that is called when this model's visibility changes.
   */
  EpoxyErrorMessageViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyErrorMessageViewModel_, EpoxyErrorMessageView> listener);

  /**
   * Adds a listener that is called when this model's visibility state changes.
   */
  EpoxyErrorMessageViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyErrorMessageViewModel_, EpoxyErrorMessageView> listener);

  /**
   * The callback decides how many grid columns this model spans.
   */
  EpoxyErrorMessageViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
