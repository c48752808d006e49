/*
 * Declares the chainable builder for a contact-method list row. The id overloads give the row its
 * stable identity, four hooks register bound, unbound, visibility and visibility-state callbacks
 * typed to SupportContactMethodItemViewModel_ and its view, and contactMethod and listener supply
 * the row's data and action handler. Every method returns the builder, so calls chain in one
 * expression.
 */
package com.galrotro.android.support.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.support.platform.ContactMethod;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface SupportContactMethodItemViewModelBuilder {
  SupportContactMethodItemViewModelBuilder id(long id);

  SupportContactMethodItemViewModelBuilder id(long id1, long id2);

  SupportContactMethodItemViewModelBuilder id(CharSequence key);

  /**
   * Combines a text key with a number into one id, such as a section name plus an item index.
   */
  SupportContactMethodItemViewModelBuilder id(CharSequence key, long id);

  SupportContactMethodItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

  SupportContactMethodItemViewModelBuilder id(Number... ids);

  SupportContactMethodItemViewModelBuilder onBind(
      OnModelBoundListener<SupportContactMethodItemViewModel_, SupportContactMethodItemView> listener);

  SupportContactMethodItemViewModelBuilder onUnbind(
      OnModelUnboundListener<SupportContactMethodItemViewModel_, SupportContactMethodItemView> listener);

  SupportContactMethodItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SupportContactMethodItemViewModel_, SupportContactMethodItemView> listener);

  SupportContactMethodItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SupportContactMethodItemViewModel_, SupportContactMethodItemView> listener);

  SupportContactMethodItemViewModelBuilder contactMethod(ContactMethod contactMethod);

  SupportContactMethodItemViewModelBuilder listener(SupportContactMethodItemView.Listener listener);

  /**
   * Lets the caller choose how many grid spans the row takes.
   */
  SupportContactMethodItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
