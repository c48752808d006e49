/*
 * Binds a bottom sheet cell whose single required child is a button, attaching the layout's views
 * directly into a container supplied by the caller and using that container as the root.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.eventtickets.view.R;

public final class SgeTicketsEventTicketsGooglePayPassesBottomSheetCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroButton button;

  private SgeTicketsEventTicketsGooglePayPassesBottomSheetCellBinding(@NonNull View rootView,
      @NonNull GalroTroButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsGooglePayPassesBottomSheetCellBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked at run time because the annotation alone does not stop a null argument, and without
    // a parent the layout has nothing to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views join parent's existing children, so getRoot later returns the caller's container
    // rather than a new view.
    inflater.inflate(R.layout.sge_tickets_event_tickets_google_pay_passes_bottom_sheet_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsGooglePayPassesBottomSheetCellBinding bind(
      @NonNull View rootView) {
    int id = R.id.button;
    GalroTroButton button = ViewBindings.findChildViewById(rootView, id);
    // Reached when no view with R.id.button is found under rootView; the message carries the full
    // resource name from getResourceName.
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SgeTicketsEventTicketsGooglePayPassesBottomSheetCellBinding(rootView, button);
  }
}
