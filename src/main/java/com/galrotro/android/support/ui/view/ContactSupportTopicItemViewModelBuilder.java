/*
 * Declares the chainable setter contract for configuring one list item model that drives a
 * ContactSupportTopicItemView: its identity, shown text, position index, background, click
 * listener, lifecycle callbacks and span size. Every method returns the builder itself so calls
 * can be chained, and ContactSupportTopicItemViewModel_ in this package implements it.
 */
package com.galrotro.android.support.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Epoxy model that holds the initialization data for a {@link ContactSupportTopicItemView}.
 */
@EpoxyBuildScope
public interface ContactSupportTopicItemViewModelBuilder {
  /**
   * The id overloads all set the model's stable identity, and the multi-argument forms combine
   * their parts into one id. The same inputs must be passed on every rebuild for the item to be
   * recognised as the same one.
   */
  ContactSupportTopicItemViewModelBuilder id(long id);

  ContactSupportTopicItemViewModelBuilder id(long id, long id2);

  ContactSupportTopicItemViewModelBuilder id(CharSequence id);

  ContactSupportTopicItemViewModelBuilder id(CharSequence id, long id2);

  ContactSupportTopicItemViewModelBuilder id(CharSequence id, CharSequence... idStrings);

  ContactSupportTopicItemViewModelBuilder id(Number... ids);

  ContactSupportTopicItemViewModelBuilder title(String title);

  ContactSupportTopicItemViewModelBuilder subtitle(String subtitle);

  ContactSupportTopicItemViewModelBuilder index(int index);

  /**
   * Takes a boxed Integer, so null is an accepted value that the implementing model passes through
   * to the view unchanged.
   */
  ContactSupportTopicItemViewModelBuilder background(Integer background);

  ContactSupportTopicItemViewModelBuilder listener(ContactSupportTopicItemView.Listener listener);

  ContactSupportTopicItemViewModelBuilder onBind(OnModelBoundListener<ContactSupportTopicItemViewModel_, ContactSupportTopicItemView> listener);

  ContactSupportTopicItemViewModelBuilder onUnbind(OnModelUnboundListener<ContactSupportTopicItemViewModel_, ContactSupportTopicItemView> listener);

  ContactSupportTopicItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContactSupportTopicItemViewModel_, ContactSupportTopicItemView> listener);

  ContactSupportTopicItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContactSupportTopicItemViewModel_, ContactSupportTopicItemView> listener);

  ContactSupportTopicItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
