/*
 * Binds a rectangle ticket layout to its single SgComposeView, attaching the layout's views into
 * the caller's container and treating that container as the root.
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

public final class SgeTicketsEventTicketsRectangleTicketViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SgComposeView composeView;

  private SgeTicketsEventTicketsRectangleTicketViewBinding(@NonNull View rootView,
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
  public static SgeTicketsEventTicketsRectangleTicketViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the views must be attached to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind can find them by searching under
    // parent.
    inflater.inflate(R.layout.sge_tickets_event_tickets_rectangle_ticket_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsRectangleTicketViewBinding bind(@NonNull View rootView) {
    // The square ticket binding uses the same R.id.compose_view, so binding this class to a
    // container holding the square layout would also succeed.
    int id = R.id.compose_view;
    SgComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    // Null when no view with this id is found under rootView; the thrown message carries its full
    // resource name.
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SgeTicketsEventTicketsRectangleTicketViewBinding(rootView, composeView);
  }
}
