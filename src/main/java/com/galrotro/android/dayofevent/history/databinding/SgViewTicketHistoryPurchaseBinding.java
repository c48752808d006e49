/*
 * Binds the purchase section of a ticket history entry: email and phone buttons, a payment block,
 * market, order number, contact and payment text views, and top and bottom dividers inside a
 * LinearLayout root. The inflate overloads create the layout unattached, optionally add it to a
 * parent, and pass the root to bind. bind resolves ten children by id in declaration order and
 * stops at the first absent one, throwing with its resource name. The root doubles as layoutRoot,
 * so it is cast rather than looked up.
 */
package com.galrotro.android.dayofevent.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.history.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewTicketHistoryPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonEmail;

  @NonNull
  public final ImageView buttonPhone;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final GalroTroTextView textContact;

  @NonNull
  public final GalroTroTextView textMarket;

  @NonNull
  public final GalroTroTextView textOrderNumber;

  @NonNull
  public final GalroTroTextView textPayment;

  @NonNull
  public final GalroTroTextView textPaymentInfo;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewDividerTop;

  private SgViewTicketHistoryPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonEmail, @NonNull ImageView buttonPhone,
      @NonNull LinearLayout layoutPayment, @NonNull LinearLayout layoutRoot,
      @NonNull GalroTroTextView textContact, @NonNull GalroTroTextView textMarket,
      @NonNull GalroTroTextView textOrderNumber, @NonNull GalroTroTextView textPayment,
      @NonNull GalroTroTextView textPaymentInfo, @NonNull View viewDividerBottom,
      @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.buttonEmail = buttonEmail;
    this.buttonPhone = buttonPhone;
    this.layoutPayment = layoutPayment;
    this.layoutRoot = layoutRoot;
    this.textContact = textContact;
    this.textMarket = textMarket;
    this.textOrderNumber = textOrderNumber;
    this.textPayment = textPayment;
    this.textPaymentInfo = textPaymentInfo;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewTicketHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewTicketHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sg_view_ticket_history_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewTicketHistoryPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated just before each lookup, so when a lookup returns null and breaks out, id
    // names exactly that view for the error path.
    missingId: {
      id = R.id.button_email;
      ImageView buttonEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmail == null) {
        break missingId;
      }

      id = R.id.button_phone;
      ImageView buttonPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhone == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      LinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      // layoutRoot is taken from the root by cast, so it needs no id or null check. It sits
      // between the payment and contact lookups but cannot trigger the error path; a
      // non-LinearLayout root throws ClassCastException here instead.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.text_contact;
      GalroTroTextView textContact = ViewBindings.findChildViewById(rootView, id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.text_market;
      GalroTroTextView textMarket = ViewBindings.findChildViewById(rootView, id);
      if (textMarket == null) {
        break missingId;
      }

      id = R.id.text_order_number;
      GalroTroTextView textOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNumber == null) {
        break missingId;
      }

      id = R.id.text_payment;
      GalroTroTextView textPayment = ViewBindings.findChildViewById(rootView, id);
      if (textPayment == null) {
        break missingId;
      }

      id = R.id.text_payment_info;
      GalroTroTextView textPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentInfo == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      // view_divider_top is looked up last. If it is the only view missing, the nine earlier
      // lookups all succeed before the method throws.
      id = R.id.view_divider_top;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups returned non-null views, so every public
      // field of the binding is set.
      return new SgViewTicketHistoryPurchaseBinding((LinearLayout) rootView, buttonEmail,
          buttonPhone, layoutPayment, layoutRoot, textContact, textMarket, textOrderNumber,
          textPayment, textPaymentInfo, viewDividerBottom, viewDividerTop);
    }
    // Example: if text_market and text_payment are both absent, the lookups stop at text_market.
    // The message names only that id, and text_payment is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
