package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.eventtickets.view.R;

/**
 * Wraps the partner-codes bottom sheet, a LinearLayout root with a divider, a RecyclerView and two
 * text views, in a typed holder. The inflate overloads inflate the layout and hand its root to
 * bind. bind fills each field by id or, for the sheet itself, from the root. A missing child makes
 * it throw instead of returning a partial binding.
 */
public final class SgTicketSalePartnerCodesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View codesDivider;

  /**
   * The same object as the root, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout partnerBottomSheet;

  @NonNull
  public final RecyclerView partnerCodesList;

  @NonNull
  public final GalroTroTextView subtitle;

  @NonNull
  public final GalroTroTextView title;

  private SgTicketSalePartnerCodesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull View codesDivider, @NonNull LinearLayout partnerBottomSheet,
      @NonNull RecyclerView partnerCodesList, @NonNull GalroTroTextView subtitle,
      @NonNull GalroTroTextView title) {
    this.rootView = rootView;
    this.codesDivider = codesDivider;
    this.partnerBottomSheet = partnerBottomSheet;
    this.partnerCodesList = partnerCodesList;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTicketSalePartnerCodesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTicketSalePartnerCodesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the returned view the LinearLayout root that bind expects, while
    // parent still sets its layout params.
    View root = inflater.inflate(R.layout.sg_ticket_sale_partner_codes_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; passing null with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgTicketSalePartnerCodesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order codes_divider, partner_codes_list, subtitle, title; the
    // first absent one stops the checks and its id is the one reported.
    missingId: {
      id = R.id.codes_divider;
      View codesDivider = ViewBindings.findChildViewById(rootView, id);
      if (codesDivider == null) {
        break missingId;
      }

      // This cast, like the one at construction, throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout partnerBottomSheet = (LinearLayout) rootView;

      id = R.id.partner_codes_list;
      RecyclerView partnerCodesList = ViewBindings.findChildViewById(rootView, id);
      if (partnerCodesList == null) {
        break missingId;
      }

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

      return new SgTicketSalePartnerCodesBottomSheetBinding((LinearLayout) rootView, codesDivider,
          partnerBottomSheet, partnerCodesList, subtitle, title);
    }
    // getResourceName converts the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
