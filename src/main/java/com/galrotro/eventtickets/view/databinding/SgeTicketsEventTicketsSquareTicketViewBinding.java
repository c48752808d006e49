/*
 * Binds a square ticket layout to its single SgComposeView, inflating the layout's views straight
 * into the caller's container, which then serves as the binding's root.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.eventtickets.view.R;

public final class SgeTicketsEventTicketsSquareTicketViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SgComposeView composeView;

  private SgeTicketsEventTicketsSquareTicketViewBinding(@NonNull View rootView,
      @NonNull SgComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsSquareTicketViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails before inflating with a
    // message naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the views to parent, and the returned view is ignored because
    // parent is bound instead.
    inflater
        .inflate(R.layout.sge_tickets_event_tickets_square_ticket_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsSquareTicketViewBinding bind(@NonNull View rootView) {
    // This is the same id the rectangle ticket binding looks up, so bind alone cannot tell the two
    // layouts apart.
    int id = R.id.compose_view;
    SgComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView == null) {
      // Builds the message from the full resource name, ending in id/compose_view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SgeTicketsEventTicketsSquareTicketViewBinding(rootView, composeView);
  }
}
