/*
 * View binding for the payment card layout, holding typed references to its card number,
 * expiration month and year, verification and postal code fields, the card part text, the two card
 * icons and a view switcher. inflate adds the layout straight into a required parent and then
 * binds that parent, so the parent itself becomes the root. bind looks up each child by id in a
 * fixed order. It either builds the binding with all nine views or throws, naming the first id it
 * could not find.
 */
package com.galrotro.android.view.paymentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroEditText;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.android.view.paymentcard.R;

public final class PcvViewPaymentCardBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or whatever view was given to bind; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroEditText pcvCardExpirationMonth;

  @NonNull
  public final GalroTroEditText pcvCardExpirationYear;

  @NonNull
  public final ImageView pcvCardIcon;

  @NonNull
  public final ImageView pcvCardIconAnimatingIn;

  @NonNull
  public final GalroTroEditText pcvCardNumber;

  @NonNull
  public final GalroTroTextView pcvCardPart;

  @NonNull
  public final GalroTroEditText pcvCardPostalCode;

  @NonNull
  public final GalroTroEditText pcvCardVerification;

  @NonNull
  public final ViewSwitcher pcvViewSwitcher;

  private PcvViewPaymentCardBinding(@NonNull View rootView,
      @NonNull GalroTroEditText pcvCardExpirationMonth,
      @NonNull GalroTroEditText pcvCardExpirationYear, @NonNull ImageView pcvCardIcon,
      @NonNull ImageView pcvCardIconAnimatingIn, @NonNull GalroTroEditText pcvCardNumber,
      @NonNull GalroTroTextView pcvCardPart, @NonNull GalroTroEditText pcvCardPostalCode,
      @NonNull GalroTroEditText pcvCardVerification, @NonNull ViewSwitcher pcvViewSwitcher) {
    this.rootView = rootView;
    this.pcvCardExpirationMonth = pcvCardExpirationMonth;
    this.pcvCardExpirationYear = pcvCardExpirationYear;
    this.pcvCardIcon = pcvCardIcon;
    this.pcvCardIconAnimatingIn = pcvCardIconAnimatingIn;
    this.pcvCardNumber = pcvCardNumber;
    this.pcvCardPart = pcvCardPart;
    this.pcvCardPostalCode = pcvCardPostalCode;
    this.pcvCardVerification = pcvCardVerification;
    this.pcvViewSwitcher = pcvViewSwitcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PcvViewPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected explicitly
    // here. The layout has nowhere else to go, because it is inflated into the parent rather than
    // under a new root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent
    // directly.
    inflater.inflate(R.layout.pcv_view_payment_card, parent);
    // Binding the parent rather than an inflated view means the lookups search everything under
    // the parent, including children it held before this call.
    return bind(parent);
  }

  @NonNull
  public static PcvViewPaymentCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.pcv__card_expiration_month;
      GalroTroEditText pcvCardExpirationMonth = ViewBindings.findChildViewById(rootView, id);
      if (pcvCardExpirationMonth == null) {
        break missingId;
      }

      id = R.id.pcv__card_expiration_year;
      GalroTroEditText pcvCardExpirationYear = ViewBindings.findChildViewById(rootView, id);
      if (pcvCardExpirationYear == null) {
        break missingId;
      }

      id = R.id.pcv__card_icon;
      ImageView pcvCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (pcvCardIcon == null) {
        break missingId;
      }

      id = R.id.pcv__card_icon_animating_in;
      ImageView pcvCardIconAnimatingIn = ViewBindings.findChildViewById(rootView, id);
      if (pcvCardIconAnimatingIn == null) {
        break missingId;
      }

      id = R.id.pcv__card_number;
      GalroTroEditText pcvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (pcvCardNumber == null) {
        break missingId;
      }

      id = R.id.pcv__card_part;
      GalroTroTextView pcvCardPart = ViewBindings.findChildViewById(rootView, id);
      if (pcvCardPart == null) {
        break missingId;
      }

      id = R.id.pcv__card_postal_code;
      GalroTroEditText pcvCardPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (pcvCardPostalCode == null) {
        break missingId;
      }

      id = R.id.pcv__card_verification;
      GalroTroEditText pcvCardVerification = ViewBindings.findChildViewById(rootView, id);
      if (pcvCardVerification == null) {
        break missingId;
      }

      id = R.id.pcv__view_switcher;
      ViewSwitcher pcvViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pcvViewSwitcher == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every public field is non-null.
      return new PcvViewPaymentCardBinding(rootView, pcvCardExpirationMonth, pcvCardExpirationYear,
          pcvCardIcon, pcvCardIconAnimatingIn, pcvCardNumber, pcvCardPart, pcvCardPostalCode,
          pcvCardVerification, pcvViewSwitcher);
    }
    // The id held when the block was left belongs to the first missing view in lookup order.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
