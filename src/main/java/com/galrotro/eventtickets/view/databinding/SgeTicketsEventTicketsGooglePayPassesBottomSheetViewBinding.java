/*
 * Binds the pass list bottom sheet layout, rooted in a ConstraintLayout, to its RecyclerView.
 * inflate creates the layout detached, adds it to a parent only when asked, and then calls bind,
 * which requires the recycler view and casts the root.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.eventtickets.view.R;

public final class SgeTicketsEventTicketsGooglePayPassesBottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private SgeTicketsEventTicketsGooglePayPassesBottomSheetViewBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsGooglePayPassesBottomSheetViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgeTicketsEventTicketsGooglePayPassesBottomSheetViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the view is added explicitly below;
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.sge_tickets_event_tickets_google_pay_passes_bottom_sheet_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers must pass both or neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgeTicketsEventTicketsGooglePayPassesBottomSheetViewBinding bind(
      @NonNull View rootView) {
    int id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after the recycler view was found; the cast throws ClassCastException if
    // rootView is not a ConstraintLayout.
    return new SgeTicketsEventTicketsGooglePayPassesBottomSheetViewBinding((ConstraintLayout) rootView,
        recyclerView);
  }
}
