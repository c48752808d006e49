/*
 * Wraps the loading placeholder layout. It exposes no child views, only the root. inflate requires
 * a parent, attaches the layout to it and wraps that parent. bind only rejects null and wraps the
 * given view unchanged.
 */
package com.galrotro.android.dayofevent.membershipcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.dayofevent.membershipcards.R;

public final class SgViewMembershipCardLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SgViewMembershipCardLoadingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewMembershipCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_view_membership_card_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static SgViewMembershipCardLoadingBinding bind(@NonNull View rootView) {
    // bind does no ID lookups, so a null root is the only failure it reports.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SgViewMembershipCardLoadingBinding(rootView);
  }
}
