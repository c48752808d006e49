/*
 * Binds a PDF bottom sheet cell whose single required child is a button, attaching the layout's
 * views to a container supplied by the caller and using that container as the root.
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

public final class SgeTicketsEventTicketsViewPdfBottomSheetCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroButton button;

  private SgeTicketsEventTicketsViewPdfBottomSheetCellBinding(@NonNull View rootView,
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
  public static SgeTicketsEventTicketsViewPdfBottomSheetCellBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit run-time check, since the annotation alone lets a null through and the views need a
    // container to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the views to parent's existing children, so getRoot later returns the caller's
    // container rather than a new view.
    inflater.inflate(R.layout.sge_tickets_event_tickets_view_pdf_bottom_sheet_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsViewPdfBottomSheetCellBinding bind(@NonNull View rootView) {
    // Shares R.id.button with the Google Pay passes cell binding, so either binding succeeds on a
    // container that holds a view with that id.
    int id = R.id.button;
    GalroTroButton button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SgeTicketsEventTicketsViewPdfBottomSheetCellBinding(rootView, button);
  }
}
