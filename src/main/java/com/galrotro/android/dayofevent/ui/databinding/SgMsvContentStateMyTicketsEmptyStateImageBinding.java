/*
 * Wraps a layout whose root is a FrameLayout and exposes that same FrameLayout again as
 * armWithPhoneLayout. bind does no child lookups; it checks for null and casts, so getRoot() and
 * armWithPhoneLayout always return one object.
 */
package com.galrotro.android.dayofevent.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.dayofevent.ui.R;

public final class SgMsvContentStateMyTicketsEmptyStateImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout armWithPhoneLayout;

  private SgMsvContentStateMyTicketsEmptyStateImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout armWithPhoneLayout) {
    this.rootView = rootView;
    this.armWithPhoneLayout = armWithPhoneLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgMsvContentStateMyTicketsEmptyStateImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgMsvContentStateMyTicketsEmptyStateImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sg_msv_content_state_my_tickets_empty_state_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgMsvContentStateMyTicketsEmptyStateImageBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming the argument, before the casts below could
    // throw a less clear one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the named view, so no lookup can fail; a root of another type throws
    // ClassCastException here.
    FrameLayout armWithPhoneLayout = (FrameLayout) rootView;

    return new SgMsvContentStateMyTicketsEmptyStateImageBinding((FrameLayout) rootView,
        armWithPhoneLayout);
  }
}
