/*
 * Holds typed references to the views of the bank confirmation dialog content layout, found by id.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up each
 * required child in a fixed order and wraps the top divider in its own binding. It then builds the
 * instance, or throws naming the first id it could not find. Every field is final and set once in
 * the private constructor, so an instance exists only when all six children were found.
 */
package com.galrotro.android.payoutmethods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.payoutmethods.R;
import com.galrotro.android.ui.databinding.SgViewDividerHorizontalBinding;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgDialogBankConfirmationContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalroTroTextView account;

  @NonNull
  public final LinearLayout accountGroup;

  @NonNull
  public final GalroTroTextView body;

  @NonNull
  public final GalroTroTextView routing;

  @NonNull
  public final LinearLayout routingGroup;

  @NonNull
  public final SgViewDividerHorizontalBinding topDivider;

  private SgDialogBankConfirmationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalroTroTextView account, @NonNull LinearLayout accountGroup,
      @NonNull GalroTroTextView body, @NonNull GalroTroTextView routing,
      @NonNull LinearLayout routingGroup, @NonNull SgViewDividerHorizontalBinding topDivider) {
    this.rootView = rootView;
    this.account = account;
    this.accountGroup = accountGroup;
    this.body = body;
    this.routing = routing;
    this.routingGroup = routingGroup;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgDialogBankConfirmationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgDialogBankConfirmationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and makes
    // inflate return the new layout root rather than the parent; bind needs that root, so
    // attaching is done separately. When attachToParent is true, parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.sg_dialog_bank_confirmation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgDialogBankConfirmationContentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.account;
      GalroTroTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_group;
      LinearLayout accountGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountGroup == null) {
        break missingId;
      }

      id = R.id.body;
      GalroTroTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.routing;
      GalroTroTextView routing = ViewBindings.findChildViewById(rootView, id);
      if (routing == null) {
        break missingId;
      }

      id = R.id.routing_group;
      LinearLayout routingGroup = ViewBindings.findChildViewById(rootView, id);
      if (routingGroup == null) {
        break missingId;
      }

      // The divider's view is found as a plain View and handed to
      // SgViewDividerHorizontalBinding.bind, which resolves its own children.
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      SgViewDividerHorizontalBinding binding_topDivider = SgViewDividerHorizontalBinding.bind(topDivider);

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new SgDialogBankConfirmationContentBinding((ConstraintLayout) rootView, account,
          accountGroup, body, routing, routingGroup, binding_topDivider);
    }
    // Only reached through a break, so id holds the id that failed; getResourceName turns it into
    // the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
