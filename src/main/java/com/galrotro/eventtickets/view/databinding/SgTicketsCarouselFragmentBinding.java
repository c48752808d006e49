/*
 * Binds the carousel fragment's screen: a constraint layout root holding a close button, three
 * text views, the ticket recycler and its nested scroll view, and two compose views. Unlike the
 * item bindings, inflate creates a standalone root and attaches it only on request. bind treats
 * the root itself as the tickets carousel container instead of searching for it. A missing child,
 * or a root that is not a ConstraintLayout, makes bind throw.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.eventtickets.view.R;

public final class SgTicketsCarouselFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives; the same object is also
   * stored in ticketsCarousel.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SgComposeView composeViewOverlay;

  @NonNull
  public final GalroTroTextView date;

  @NonNull
  public final GalroTroTextView eventInfo;

  @NonNull
  public final GalroTroTextView ownershipText;

  @NonNull
  public final RecyclerView recyclerTickets;

  @NonNull
  public final NestedScrollView recyclerTicketsScrollview;

  @NonNull
  public final ConstraintLayout ticketsCarousel;

  @NonNull
  public final SgComposeView viewSellSendBar;

  private SgTicketsCarouselFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull SgComposeView composeViewOverlay,
      @NonNull GalroTroTextView date, @NonNull GalroTroTextView eventInfo,
      @NonNull GalroTroTextView ownershipText, @NonNull RecyclerView recyclerTickets,
      @NonNull NestedScrollView recyclerTicketsScrollview,
      @NonNull ConstraintLayout ticketsCarousel, @NonNull SgComposeView viewSellSendBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.composeViewOverlay = composeViewOverlay;
    this.date = date;
    this.eventInfo = eventInfo;
    this.ownershipText = ownershipText;
    this.recyclerTickets = recyclerTickets;
    this.recyclerTicketsScrollview = recyclerTicketsScrollview;
    this.ticketsCarousel = ticketsCarousel;
    this.viewSellSendBar = viewSellSendBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTicketsCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTicketsCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent lets the inflater build the root's
    // layout params from parent without adding it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.sg_tickets_carousel_fragment, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, the addView call would
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgTicketsCarouselFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.compose_view_overlay;
      SgComposeView composeViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (composeViewOverlay == null) {
        break missingId;
      }

      id = R.id.date;
      GalroTroTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.event_info;
      GalroTroTextView eventInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventInfo == null) {
        break missingId;
      }

      id = R.id.ownership_text;
      GalroTroTextView ownershipText = ViewBindings.findChildViewById(rootView, id);
      if (ownershipText == null) {
        break missingId;
      }

      id = R.id.recycler_tickets;
      RecyclerView recyclerTickets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTickets == null) {
        break missingId;
      }

      id = R.id.recycler_tickets_scrollview;
      NestedScrollView recyclerTicketsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTicketsScrollview == null) {
        break missingId;
      }

      // There is no lookup for ticketsCarousel because it is the root view itself. If bind is
      // given any other kind of view, this cast fails with ClassCastException before
      // viewSellSendBar is checked.
      ConstraintLayout ticketsCarousel = (ConstraintLayout) rootView;

      id = R.id.view_sell_send_bar;
      SgComposeView viewSellSendBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSellSendBar == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and ticketsCarousel refer to one
      // object.
      return new SgTicketsCarouselFragmentBinding((ConstraintLayout) rootView, closeButton,
          composeViewOverlay, date, eventInfo, ownershipText, recyclerTickets,
          recyclerTicketsScrollview, ticketsCarousel, viewSellSendBar);
    }
    // id holds the first id whose lookup returned null, for example R.id.date when close_button
    // and compose_view_overlay were found; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
