/*
 * Declares the chainable setter contract for a list item model that configures a
 * SupportContactCategoryItemView from one SupportCategory and a listener, together with identity,
 * lifecycle callbacks and span size. Each method returns the builder so calls chain. The callback
 * types are parameterised by SupportContactCategoryItemViewModel_ and the view, so callbacks
 * receive both the model and the bound view.
 */
package com.galrotro.android.support.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.support.platform.SupportCategory;

/**
 * A Epoxy model that holds the initialization data for a {@link SupportContactCategoryItemView}.
 */
@EpoxyBuildScope
public interface SupportContactCategoryItemViewModelBuilder {
  SupportContactCategoryItemViewModelBuilder id(long id);

  SupportContactCategoryItemViewModelBuilder id(long id, long id2);

  SupportContactCategoryItemViewModelBuilder id(CharSequence id);

  SupportContactCategoryItemViewModelBuilder id(CharSequence id, long id2);

  SupportContactCategoryItemViewModelBuilder id(CharSequence id, CharSequence... idStrings);

  SupportContactCategoryItemViewModelBuilder id(Number... ids);

  /**
   * The category arrives as one SupportCategory value rather than as separate text fields like
   * those of the topic item builder.
   */
  SupportContactCategoryItemViewModelBuilder supportCategory(SupportCategory supportCategory);

  SupportContactCategoryItemViewModelBuilder listener(
      SupportContactCategoryItemView.Listener listener);

  SupportContactCategoryItemViewModelBuilder onBind(OnModelBoundListener<SupportContactCategoryItemViewModel_, SupportContactCategoryItemView> listener);

  SupportContactCategoryItemViewModelBuilder onUnbind(OnModelUnboundListener<SupportContactCategoryItemViewModel_, SupportContactCategoryItemView> listener);

  SupportContactCategoryItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SupportContactCategoryItemViewModel_, SupportContactCategoryItemView> listener);

  SupportContactCategoryItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SupportContactCategoryItemViewModel_, SupportContactCategoryItemView> listener);

  /**
   * Supplies a callback that decides the grid span size, and returns the builder like every other
   * method here.
   */
  SupportContactCategoryItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
