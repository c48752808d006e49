package com.galrotro.android.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain;

/**
 * A builder interface for creating {@link GalroTroApiFailureFullSpanViewModel_}s.
 */
@EpoxyBuildScope
public interface GalroTroApiFailureFullSpanViewModelBuilder {
  /**
   * The key parts are combined into a single id, so an identical key with different parts gives a
   * different id.
   */
  GalroTroApiFailureFullSpanViewModelBuilder id(CharSequence key, CharSequence... otherKeyParts);

  /**
   * The string key and the number are combined into one id, which allows repeated keys to be told
   * apart.
   */
  GalroTroApiFailureFullSpanViewModelBuilder id(CharSequence key, long secondaryKey);

  GalroTroApiFailureFullSpanViewModelBuilder id(long id);

  /**
   * All of the numbers are merged into one id, so their order and their count both affect the
   * result.
   */
  GalroTroApiFailureFullSpanViewModelBuilder id(Number... ids);

  GalroTroApiFailureFullSpanViewModelBuilder id(long key, long secondaryKey);

  /**
   * Sets the id of the model.
   */
  GalroTroApiFailureFullSpanViewModelBuilder id(CharSequence id);

  GalroTroApiFailureFullSpanViewModelBuilder listener(GalroTroApiFailureFullSpanView.Listener listener);

  GalroTroApiFailureFullSpanViewModelBuilder domainFailure(GalroTroApiFailureDomain.Failure domainFailure);

  /**
   * Adds a listener that is called when this model is bound to a view.
   */
  GalroTroApiFailureFullSpanViewModelBuilder onBind(OnModelBoundListener<GalroTroApiFailureFullSpanViewModel_, GalroTroApiFailureFullSpanView> listener);

  /**
   * Adds a listener that is called when this model is unbound from a view.
   */
  GalroTroApiFailureFullSpanViewModelBuilder onUnbind(OnModelUnboundListener<GalroTroApiFailureFullSpanViewModel_, GalroTroApiFailureFullSpanView> listener);

  /**
   * Adds a listener that is called when this model's visibility changes.
   */
  GalroTroApiFailureFullSpanViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GalroTroApiFailureFullSpanViewModel_, GalroTroApiFailureFullSpanView> listener);

  /**
   * Adds a listener that is called when this model's visibility state changes.
   */
  GalroTroApiFailureFullSpanViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GalroTroApiFailureFullSpanViewModel_, GalroTroApiFailureFullSpanView> listener);

  /**
   * The callback decides how many grid columns this model spans.
   */
  GalroTroApiFailureFullSpanViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
