/*
 * Declares the chainable setters for configuring MembershipCardLoadingViewModel_: ids, layout
 * params, lifecycle and visibility listeners, and a span size override. Each setter returns the
 * builder, so calls can chain.
 */
package com.galrotro.android.dayofevent.membershipcards.view;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link MembershipCardLoadingViewModel_}.
 */
@EpoxyBuildScope
public interface MembershipCardLoadingViewModelBuilder {
  /**
   * The id overloads let a stable identity be formed from numbers, strings or a mix of the two.
   */
  MembershipCardLoadingViewModelBuilder id(long id);

  MembershipCardLoadingViewModelBuilder id(long id1, long id2);

  MembershipCardLoadingViewModelBuilder id(CharSequence key);

  MembershipCardLoadingViewModelBuilder id(CharSequence key1, long id2);

  MembershipCardLoadingViewModelBuilder id(CharSequence key1,
      CharSequence... others);

  MembershipCardLoadingViewModelBuilder id(Number... ids);

  /**
   * These are ConstraintLayout layout params to apply to the loading view.
   */
  MembershipCardLoadingViewModelBuilder layoutParams(ConstraintLayout.LayoutParams layoutParams);

  /**
   * Each listener setter stores a callback that receives the model and its
   * MembershipCardLoadingView.
   */
  MembershipCardLoadingViewModelBuilder onBind(
      OnModelBoundListener<MembershipCardLoadingViewModel_, MembershipCardLoadingView> listener);

  MembershipCardLoadingViewModelBuilder onUnbind(
      OnModelUnboundListener<MembershipCardLoadingViewModel_, MembershipCardLoadingView> listener);

  MembershipCardLoadingViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MembershipCardLoadingViewModel_, MembershipCardLoadingView> listener);

  MembershipCardLoadingViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MembershipCardLoadingViewModel_, MembershipCardLoadingView> listener);

  /**
   * The callback decides how many grid spans the item takes.
   */
  MembershipCardLoadingViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
