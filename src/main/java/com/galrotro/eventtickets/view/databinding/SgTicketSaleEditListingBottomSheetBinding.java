package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.view.GalroTroContentLoadingProgressBar;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.eventtickets.view.R;

/**
 * Wraps the edit-listing bottom sheet, a ConstraintLayout root with two buttons, a progress bar
 * and two text views, in a typed holder. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves each child in a fixed order and returns the holder. If any child is
 * missing it throws instead, naming that view.
 */
public final class SgTicketSaleEditListingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalroTroButton listTickets;

  @NonNull
  public final GalroTroButton otherPartners;

  @NonNull
  public final GalroTroContentLoadingProgressBar progressListing;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, so it is never a
   * separate view.
   */
  @NonNull
  public final ConstraintLayout galrotroBottomsheet;

  @NonNull
  public final GalroTroTextView subtitle;

  @NonNull
  public final GalroTroTextView title;

  private SgTicketSaleEditListingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalroTroButton listTickets, @NonNull GalroTroButton otherPartners,
      @NonNull GalroTroContentLoadingProgressBar progressListing,
      @NonNull ConstraintLayout galrotroBottomsheet, @NonNull GalroTroTextView subtitle,
      @NonNull GalroTroTextView title) {
    this.rootView = rootView;
    this.listTickets = listTickets;
    this.otherPartners = otherPartners;
    this.progressListing = progressListing;
    this.galrotroBottomsheet = galrotroBottomsheet;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTicketSaleEditListingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTicketSaleEditListingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ConstraintLayout root itself; with true the inflater would
    // return parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.sg_ticket_sale_edit_listing_bottom_sheet, parent, false);
    // A true attachToParent with a null parent fails here, so callers pairing the two must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgTicketSaleEditListingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run list_tickets, other_partners, progress_listing, subtitle, title; id is
    // overwritten before each, so on break it holds the first missing one. With list_tickets
    // present but other_partners absent, the message names other_partners.
    missingId: {
      id = R.id.list_tickets;
      GalroTroButton listTickets = ViewBindings.findChildViewById(rootView, id);
      if (listTickets == null) {
        break missingId;
      }

      id = R.id.other_partners;
      GalroTroButton otherPartners = ViewBindings.findChildViewById(rootView, id);
      if (otherPartners == null) {
        break missingId;
      }

      id = R.id.progress_listing;
      GalroTroContentLoadingProgressBar progressListing = ViewBindings.findChildViewById(rootView, id);
      if (progressListing == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up, so it has no null check and cannot cause the
      // missing-view exception.
      ConstraintLayout galrotroBottomsheet = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      GalroTroTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      GalroTroTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SgTicketSaleEditListingBottomSheetBinding((ConstraintLayout) rootView, listTickets,
          otherPartners, progressListing, galrotroBottomsheet, subtitle, title);
    }
    // Only reached after a break; getResourceName gives the entry name of the missing view for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
