/*
 * Binds the ticket info layout: a LinearLayout root holding two ImageViews, a RelativeLayout for
 * details, three GalroTroTextViews and a PrettyBreakTextView. inflate builds the tree from the
 * layout resource and hands it to bind, which checks each required child by id in a fixed order.
 * The finished holder gives callers typed fields instead of repeated lookups, and the root doubles
 * as viewTicketInfo.
 */
package com.galrotro.android.dayofevent.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.history.R;
import com.galrotro.android.ui.view.PrettyBreakTextView;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewTicketInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePrint;

  @NonNull
  public final ImageView imageTicketIndicator;

  @NonNull
  public final RelativeLayout layoutDetails;

  @NonNull
  public final GalroTroTextView textSetting;

  @NonNull
  public final PrettyBreakTextView textTicketInfo;

  @NonNull
  public final GalroTroTextView textTicketQuantity;

  @NonNull
  public final GalroTroTextView textTitle;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root, not through a child
   * lookup.
   */
  @NonNull
  public final LinearLayout viewTicketInfo;

  private SgViewTicketInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePrint,
      @NonNull ImageView imageTicketIndicator, @NonNull RelativeLayout layoutDetails,
      @NonNull GalroTroTextView textSetting, @NonNull PrettyBreakTextView textTicketInfo,
      @NonNull GalroTroTextView textTicketQuantity, @NonNull GalroTroTextView textTitle,
      @NonNull LinearLayout viewTicketInfo) {
    this.rootView = rootView;
    this.imagePrint = imagePrint;
    this.imageTicketIndicator = imageTicketIndicator;
    this.layoutDetails = layoutDetails;
    this.textSetting = textSetting;
    this.textTicketInfo = textTicketInfo;
    this.textTicketQuantity = textTicketQuantity;
    this.textTitle = textTitle;
    this.viewTicketInfo = viewTicketInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the inflater is told not to attach. Attachment
    // is done separately below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.sg_view_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewTicketInfoBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Seven children are looked up in this order: image_print, image_ticket_indicator,
      // layout_details, text_setting, text_ticket_info, text_ticket_quantity, text_title. The
      // first one found missing stops the search. If both layout_details and text_title are
      // absent, only layout_details is reported.
      id = R.id.image_print;
      ImageView imagePrint = ViewBindings.findChildViewById(rootView, id);
      if (imagePrint == null) {
        break missingId;
      }

      id = R.id.image_ticket_indicator;
      ImageView imageTicketIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageTicketIndicator == null) {
        break missingId;
      }

      id = R.id.layout_details;
      RelativeLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.text_setting;
      GalroTroTextView textSetting = ViewBindings.findChildViewById(rootView, id);
      if (textSetting == null) {
        break missingId;
      }

      id = R.id.text_ticket_info;
      // The lookup result is assigned to the declared field type. A view under this id of another
      // class therefore fails with a ClassCastException rather than the missing-view error.
      PrettyBreakTextView textTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTicketInfo == null) {
        break missingId;
      }

      id = R.id.text_ticket_quantity;
      GalroTroTextView textTicketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textTicketQuantity == null) {
        break missingId;
      }

      id = R.id.text_title;
      GalroTroTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root needs no lookup. It is cast directly and, being non-null here, cannot trigger the
      // missing-view path.
      LinearLayout viewTicketInfo = (LinearLayout) rootView;

      return new SgViewTicketInfoBinding((LinearLayout) rootView, imagePrint, imageTicketIndicator,
          layoutDetails, textSetting, textTicketInfo, textTicketQuantity, textTitle,
          viewTicketInfo);
    }
    // Reached only by a break, with id still holding the failed lookup's value. Its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
