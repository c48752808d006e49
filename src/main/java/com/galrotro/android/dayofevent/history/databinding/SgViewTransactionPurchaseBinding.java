/*
 * Binds the purchase transaction layout: a LinearLayout root with a payment LinearLayout, four
 * GalroTroTextViews and a divider that is itself wrapped in a nested binding. inflate creates the
 * view tree and passes it to bind. bind resolves every required child by id and, if any is absent,
 * throws an exception naming the first missing one. The resulting holder lets callers fill the
 * market, order number and payment fields through typed references.
 */
package com.galrotro.android.dayofevent.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.history.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewTransactionPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final GalroTroTextView textMarket;

  @NonNull
  public final GalroTroTextView textOrderNumber;

  @NonNull
  public final GalroTroTextView textPayment;

  @NonNull
  public final GalroTroTextView textPaymentInfo;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the divider's contents through
   * SgViewDividerHorizontalSecondaryHistoryBinding.
   */
  @NonNull
  public final SgViewDividerHorizontalSecondaryHistoryBinding viewDivider;

  private SgViewTransactionPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPayment, @NonNull LinearLayout layoutRoot,
      @NonNull GalroTroTextView textMarket, @NonNull GalroTroTextView textOrderNumber,
      @NonNull GalroTroTextView textPayment, @NonNull GalroTroTextView textPaymentInfo,
      @NonNull SgViewDividerHorizontalSecondaryHistoryBinding viewDivider) {
    this.rootView = rootView;
    this.layoutPayment = layoutPayment;
    this.layoutRoot = layoutRoot;
    this.textMarket = textMarket;
    this.textOrderNumber = textOrderNumber;
    this.textPayment = textPayment;
    this.textPaymentInfo = textPaymentInfo;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewTransactionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewTransactionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. Attachment happens afterwards and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sg_view_transaction_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewTransactionPurchaseBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order layout_payment, text_market, text_order_number, text_payment,
      // text_payment_info, view_divider. If text_market and view_divider are both missing, the
      // error names text_market.
      id = R.id.layout_payment;
      LinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      // This cast sits between the lookups but cannot break out of the block. A root that is not a
      // LinearLayout raises ClassCastException instead of the missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      id = R.id.view_divider;
      // Found as a plain View and checked for null here, before being handed to the nested
      // binding.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }
      // The nested bind receives the divider view as its own root, so any lookups it makes start
      // from that view, not from this layout's root.
      SgViewDividerHorizontalSecondaryHistoryBinding binding_viewDivider = SgViewDividerHorizontalSecondaryHistoryBinding.bind(viewDivider);

      return new SgViewTransactionPurchaseBinding((LinearLayout) rootView, layoutPayment, layoutRoot,
          textMarket, textOrderNumber, textPayment, textPaymentInfo, binding_viewDivider);
    }
    // id holds the value set just before the failing break, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
