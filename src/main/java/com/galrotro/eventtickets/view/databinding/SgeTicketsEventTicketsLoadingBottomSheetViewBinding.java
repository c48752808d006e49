/*
 * Wraps a loading bottom sheet layout whose FrameLayout root is the only view kept, so binding
 * just checks and casts the root.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.eventtickets.view.R;

public final class SgeTicketsEventTicketsLoadingBottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SgeTicketsEventTicketsLoadingBottomSheetViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsLoadingBottomSheetViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgeTicketsEventTicketsLoadingBottomSheetViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if given, only supplies layout params, and attachToParent true
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.sge_tickets_event_tickets_loading_bottom_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgeTicketsEventTicketsLoadingBottomSheetViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only thing that rejects a null root,
    // since the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new SgeTicketsEventTicketsLoadingBottomSheetViewBinding((FrameLayout) rootView);
  }
}
