package com.galrotro.android.payoutmethods;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.domain.common.model.payouts.PayoutMethod;
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link com.galrotro.android.payoutmethods.PayoutMethodViewModel_}
 * object for Epoxy.
 */
@EpoxyBuildScope
public interface PayoutMethodViewModelBuilder {
  /**
   * Every setter returns the builder, so calls chain into one model. Epoxy matches models between
   * builds by the id from the id overloads below. Keep that id stable for a given payout method
   * and distinct across methods in the same list.
   */
  PayoutMethodViewModelBuilder selectionEnabled(boolean selectionEnabled);

  PayoutMethodViewModelBuilder imageUrl(String imageUrl);

  PayoutMethodViewModelBuilder title(String title);

  PayoutMethodViewModelBuilder body(String body);

  /**
   * The image loader is passed per model rather than looked up by the view, so every model built
   * must be given one.
   */
  PayoutMethodViewModelBuilder imageLoader(SgImageLoader imageLoader);

  PayoutMethodViewModelBuilder payoutMethodFundingType(
      PayoutMethodFundingType payoutMethodFundingType);

  /**
   * This flag is set independently of selectionEnabled. Setting one leaves the other at whatever
   * it was given.
   */
  PayoutMethodViewModelBuilder selectedPayout(boolean selectedPayout);

  PayoutMethodViewModelBuilder payoutMethod(PayoutMethod payoutMethod);

  PayoutMethodViewModelBuilder editable(boolean editable);

  /**
   * The wildcard lets a handler typed for PayoutMethod, or any supertype of it, be passed. The
   * same applies to clickListener.
   */
  PayoutMethodViewModelBuilder editListener(
      Function1<? super PayoutMethod, Unit> editListener);

  PayoutMethodViewModelBuilder clickListener(Function1<? super PayoutMethod, Unit> clickListener);

  /**
   * Sets the model id.
   *
   * @param id The identifier for this model.
   */
  PayoutMethodViewModelBuilder id(long id);

  /**
   * Sets the model id from two numbers.
   *
   * @param id          The first id for this model.
   * @param secondaryId Another id to incorporate into the first.
   */
  PayoutMethodViewModelBuilder id(long id, long secondaryId);

  /**
   * Sets the model id from a key.
   *
   * @param key The key for this model.
   */
  PayoutMethodViewModelBuilder id(CharSequence key);

  /**
   * Sets the model id from a key and a number.
   *
   * @param key The key for this model.
   * @param id  Another id to incorporate into the key.
   */
  PayoutMethodViewModelBuilder id(CharSequence key, long id);

  /**
   * Sets the model id from several keys.
   *
   * @param key       The first key for this model.
   * @param keyFormat Further keys to incorporate into the first.
   */
  PayoutMethodViewModelBuilder id(CharSequence key, CharSequence... keyFormat);

  /**
   * Sets the model id from several numbers.
   *
   * @param id The numbers identifying this model.
   */
  PayoutMethodViewModelBuilder id(Number... id);

  /**
   * Adds a {@link OnModelBoundListener} to be called when the model is bound to a view.
   */
  PayoutMethodViewModelBuilder onBind(
      OnModelBoundListener<PayoutMethodViewModel_, PayoutMethodView> listener);

  /**
   * Adds a {@link OnModelUnboundListener} to be called when the model is unbound from a view.
   */
  PayoutMethodViewModelBuilder onUnbind(
      OnModelUnboundListener<PayoutMethodViewModel_, PayoutMethodView> listener);

  /**
   * Adds a {@link OnModelVisibilityStateChangedListener} to be called when the visibility state of the model changes.
   */
  PayoutMethodViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PayoutMethodViewModel_, PayoutMethodView> listener);

  /**
   * Adds a {@link OnModelVisibilityChangedListener} to be called when the visibility of the model changes.
   */
  PayoutMethodViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PayoutMethodViewModel_, PayoutMethodView> listener);

  /**
   * Sets a spanSizeOverride to override the way this model specifies its span size.
   */
  PayoutMethodViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
