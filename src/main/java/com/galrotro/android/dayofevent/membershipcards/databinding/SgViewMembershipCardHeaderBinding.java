/*
 * Typed access to the membership card header views. These views are inflated straight into a
 * caller-supplied parent, so the binding's root is that parent, not a view from the layout.
 * inflate requires a parent, attaches the layout's children to it, then calls bind on the parent.
 * bind resolves twelve child views by ID in a fixed order. The first one missing ends the search
 * with an exception that names only that ID.
 */
package com.galrotro.android.dayofevent.membershipcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.membershipcards.R;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv;
import com.galrotro.android.ui.view.RoundedCornerImageView;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewMembershipCardHeaderBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind. It is typed as plain
   * View because no particular container class is required.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedCornerImageView backgroundImage;

  @NonNull
  public final FrameLayout backgroundImageContainer;

  @NonNull
  public final FrameLayout barcodeContainer;

  /**
   * Both barcode views are required by bind, so the layout must contain both even if only one is
   * shown at a time.
   */
  @NonNull
  public final EventTicketMsv barcodeRectangle;

  @NonNull
  public final EventTicketMsv barcodeSquare;

  @NonNull
  public final View divider;

  @NonNull
  public final View labelUnderlay;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final GalroTroTextView memberId;

  @NonNull
  public final GalroTroTextView memberName;

  @NonNull
  public final GalroTroTextView ticketText;

  @NonNull
  public final GalroTroTextView title;

  private SgViewMembershipCardHeaderBinding(@NonNull View rootView,
      @NonNull RoundedCornerImageView backgroundImage,
      @NonNull FrameLayout backgroundImageContainer, @NonNull FrameLayout barcodeContainer,
      @NonNull EventTicketMsv barcodeRectangle, @NonNull EventTicketMsv barcodeSquare,
      @NonNull View divider, @NonNull View labelUnderlay, @NonNull ImageView logo,
      @NonNull GalroTroTextView memberId, @NonNull GalroTroTextView memberName,
      @NonNull GalroTroTextView ticketText, @NonNull GalroTroTextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundImageContainer = backgroundImageContainer;
    this.barcodeContainer = barcodeContainer;
    this.barcodeRectangle = barcodeRectangle;
    this.barcodeSquare = barcodeSquare;
    this.divider = divider;
    this.labelUnderlay = labelUnderlay;
    this.logo = logo;
    this.memberId = memberId;
    this.memberName = memberName;
    this.ticketText = ticketText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewMembershipCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time. This check makes a null parent fail at once with the
    // message "parent" instead of deeper inside inflation or binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent. That is why the binding is built
    // on parent, not on the view this call returns.
    inflater.inflate(R.layout.sg_view_membership_card_header, parent);
    return bind(parent);
  }

  @NonNull
  public static SgViewMembershipCardHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null stops the search. For example, if logo and
    // title are both absent, id equals R.id.logo at the break, and only logo is named in the
    // error.
    missingId: {
      id = R.id.background_image;
      RoundedCornerImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.background_image_container;
      FrameLayout backgroundImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageContainer == null) {
        break missingId;
      }

      id = R.id.barcode_container;
      FrameLayout barcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeContainer == null) {
        break missingId;
      }

      id = R.id.barcode_rectangle;
      EventTicketMsv barcodeRectangle = ViewBindings.findChildViewById(rootView, id);
      if (barcodeRectangle == null) {
        break missingId;
      }

      id = R.id.barcode_square;
      EventTicketMsv barcodeSquare = ViewBindings.findChildViewById(rootView, id);
      if (barcodeSquare == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label_underlay;
      View labelUnderlay = ViewBindings.findChildViewById(rootView, id);
      if (labelUnderlay == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.member_id;
      GalroTroTextView memberId = ViewBindings.findChildViewById(rootView, id);
      if (memberId == null) {
        break missingId;
      }

      id = R.id.member_name;
      GalroTroTextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.ticket_text;
      GalroTroTextView ticketText = ViewBindings.findChildViewById(rootView, id);
      if (ticketText == null) {
        break missingId;
      }

      id = R.id.title;
      GalroTroTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups returned non-null views, which makes the
      // @NonNull fields hold.
      return new SgViewMembershipCardHeaderBinding(rootView, backgroundImage,
          backgroundImageContainer, barcodeContainer, barcodeRectangle, barcodeSquare, divider,
          labelUnderlay, logo, memberId, memberName, ticketText, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. If
    // the ID is not in the resource table, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
