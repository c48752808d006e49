/*
 * Binds the payout-method selection screen layout to typed references for its root and its twelve
 * required children. Each inflate overload inflates the layout without attaching it, adds it to
 * the parent only on request, and then passes the root to bind. bind resolves every child by ID,
 * wraps the two divider children in their own bindings, and builds a holder whose fields never
 * change. If a child is absent, bind throws a NullPointerException that names that child's
 * resource.
 */
package com.galrotro.android.payoutmethods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.payoutmethods.R;
import com.galrotro.android.ui.databinding.SgViewDividerHorizontalBinding;
import com.galrotro.android.ui.widgets.BrandAppBarLayout;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;

/**
 * Holds one final reference per required child plus the root. The constructor is private, so every
 * instance comes from bind, directly or through inflate.
 */
public final class SgPayoutMethodSelectBinding implements ViewBinding {
  /**
   * Kept as a CoordinatorLayout because bind casts the passed root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BrandAppBarLayout appBarLayout;

  /**
   * This is a nested binding for the divider's own layout, not a view. It is built by calling that
   * binding's bind on the child found under this ID.
   */
  @NonNull
  public final SgViewDividerHorizontalBinding buttonDivider;

  @NonNull
  public final GalroTroTextView error;

  /**
   * A second nested divider binding, built the same way as buttonDivider from its own child view.
   */
  @NonNull
  public final SgViewDividerHorizontalBinding infoDivider;

  @NonNull
  public final RecyclerView payoutsList;

  @NonNull
  public final GalroTroTextView textAddress;

  @NonNull
  public final GalroTroTextView textDateOfBirth;

  @NonNull
  public final GalroTroTextView textEmail;

  @NonNull
  public final GalroTroTextView textName;

  @NonNull
  public final GalroTroTextView textPayoutMethodHeader;

  @NonNull
  public final GalroTroTextView textTitle;

  @NonNull
  public final GalroTroButton usePayoutButton;

  /**
   * The arguments arrive in field order and are stored by reference only, so the binding points at
   * the live views in the inflated tree.
   */
  private SgPayoutMethodSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BrandAppBarLayout appBarLayout, @NonNull SgViewDividerHorizontalBinding buttonDivider,
      @NonNull GalroTroTextView error, @NonNull SgViewDividerHorizontalBinding infoDivider,
      @NonNull RecyclerView payoutsList, @NonNull GalroTroTextView textAddress,
      @NonNull GalroTroTextView textDateOfBirth, @NonNull GalroTroTextView textEmail,
      @NonNull GalroTroTextView textName, @NonNull GalroTroTextView textPayoutMethodHeader,
      @NonNull GalroTroTextView textTitle, @NonNull GalroTroButton usePayoutButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonDivider = buttonDivider;
    this.error = error;
    this.infoDivider = infoDivider;
    this.payoutsList = payoutsList;
    this.textAddress = textAddress;
    this.textDateOfBirth = textDateOfBirth;
    this.textEmail = textEmail;
    this.textName = textName;
    this.textPayoutMethodHeader = textPayoutMethodHeader;
    this.textTitle = textTitle;
    this.usePayoutButton = usePayoutButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build layout params from, and the root's
   * layout attributes from the layout file are not applied.
   */
  @NonNull
  public static SgPayoutMethodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgPayoutMethodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here even when attaching is requested. The parent only
    // supplies layout params, and addView below does the single attach. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sg_payout_method_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgPayoutMethodSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if the error text view is absent, the first two lookups succeed, id equals
    // R.id.error, and the exception message names that resource.
    missingId: {
      id = R.id.app_bar_layout;
      BrandAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, so the divider's own content is
      // bound before any later child is looked up.
      SgViewDividerHorizontalBinding binding_buttonDivider = SgViewDividerHorizontalBinding.bind(buttonDivider);

      id = R.id.error;
      GalroTroTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.info_divider;
      View infoDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoDivider == null) {
        break missingId;
      }
      SgViewDividerHorizontalBinding binding_infoDivider = SgViewDividerHorizontalBinding.bind(infoDivider);

      id = R.id.payouts_list;
      RecyclerView payoutsList = ViewBindings.findChildViewById(rootView, id);
      if (payoutsList == null) {
        break missingId;
      }

      id = R.id.text_address;
      GalroTroTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_date_of_birth;
      GalroTroTextView textDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (textDateOfBirth == null) {
        break missingId;
      }

      id = R.id.text_email;
      GalroTroTextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_name;
      GalroTroTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_payout_method_header;
      GalroTroTextView textPayoutMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (textPayoutMethodHeader == null) {
        break missingId;
      }

      id = R.id.text_title;
      GalroTroTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.use_payout_button;
      GalroTroButton usePayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (usePayoutButton == null) {
        break missingId;
      }

      // Reached only when all twelve children were found. The cast requires the layout root to be
      // a CoordinatorLayout; otherwise a ClassCastException is thrown rather than the missing-view
      // error.
      return new SgPayoutMethodSelectBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_buttonDivider, error, binding_infoDivider, payoutsList, textAddress,
          textDateOfBirth, textEmail, textName, textPayoutMethodHeader, textTitle, usePayoutButton);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
