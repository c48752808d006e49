/*
 * Binds the ticket card layout, whose root is a CardView, to fields for its seven child views. An
 * instance is made either standalone through inflate or by the carousel item binding, which passes
 * the card view it found to bind. bind checks the children in a fixed order, throws on the first
 * one missing, and then casts the root to CardView.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.eventtickets.view.R;

public final class SgTicketsCarouselTicketCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SgComposeView barcodeCover;

  @NonNull
  public final ConstraintLayout barcodeFooter;

  @NonNull
  public final EventTicketMsv imageBarcode;

  @NonNull
  public final View keyline;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group secureEntryGroup;

  @NonNull
  public final GalroTroTextView textBarcode;

  @NonNull
  public final ImageView toggle;

  private SgTicketsCarouselTicketCardBinding(@NonNull CardView rootView,
      @NonNull SgComposeView barcodeCover, @NonNull ConstraintLayout barcodeFooter,
      @NonNull EventTicketMsv imageBarcode, @NonNull View keyline,
      @NonNull Group secureEntryGroup, @NonNull GalroTroTextView textBarcode,
      @NonNull ImageView toggle) {
    this.rootView = rootView;
    this.barcodeCover = barcodeCover;
    this.barcodeFooter = barcodeFooter;
    this.imageBarcode = imageBarcode;
    this.keyline = keyline;
    this.secureEntryGroup = secureEntryGroup;
    this.textBarcode = textBarcode;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTicketsCarouselTicketCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTicketsCarouselTicketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent's type without adding the view, so attaching is decided separately below.
    View root = inflater.inflate(R.layout.sg_tickets_carousel_ticket_card, parent, false);
    // attachToParent true needs a non-null parent; the view is added before binding, so the
    // returned binding refers to an already attached card.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgTicketsCarouselTicketCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barcode_cover;
      SgComposeView barcodeCover = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCover == null) {
        break missingId;
      }

      id = R.id.barcode_footer;
      ConstraintLayout barcodeFooter = ViewBindings.findChildViewById(rootView, id);
      if (barcodeFooter == null) {
        break missingId;
      }

      id = R.id.image_barcode;
      EventTicketMsv imageBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageBarcode == null) {
        break missingId;
      }

      id = R.id.keyline;
      View keyline = ViewBindings.findChildViewById(rootView, id);
      if (keyline == null) {
        break missingId;
      }

      id = R.id.secure_entry_group;
      Group secureEntryGroup = ViewBindings.findChildViewById(rootView, id);
      if (secureEntryGroup == null) {
        break missingId;
      }

      id = R.id.text_barcode;
      GalroTroTextView textBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textBarcode == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a CardView, even
      // when every child was found.
      return new SgTicketsCarouselTicketCardBinding((CardView) rootView, barcodeCover, barcodeFooter,
          imageBarcode, keyline, secureEntryGroup, textBarcode, toggle);
    }
    // If secure_entry_group is the first missing child, id still holds R.id.secure_entry_group and
    // the message ends in id/secure_entry_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
