/*
 * Holds typed references to the views of the payout method info form. These are an app bar; name,
 * email, date of birth and SSN fields, each paired with a text input wrapper; an address view; an
 * error text; a terms view; and a continue button. inflate builds the tree with the root detached
 * and hands it to bind, which resolves fifteen children by id in a fixed order and constructs the
 * instance only if all are present. The first absent id aborts with a NullPointerException naming
 * it, so a layout that drops or renames any of these ids fails at bind time rather than on later
 * field access.
 */
package com.galrotro.android.payoutmethods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.payout.view.countrycomposables.StripeTermsAndConditionsViewWrapper;
import com.galrotro.android.payoutmethods.R;
import com.galrotro.android.ui.view.AddressView;
import com.galrotro.android.ui.widgets.BrandAppBarLayout;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroEditText;
import com.galrotro.android.ui.widgets.GalroTroTextInputLayout;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgPayoutMethodInfoViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AddressView address;

  @NonNull
  public final BrandAppBarLayout appBarLayout;

  @NonNull
  public final GalroTroButton continueButton;

  /**
   * Each edit text has a separate wrap field for the GalroTroTextInputLayout found under the
   * matching _wrap id; the pairs are looked up independently, so either one can be the view
   * reported missing.
   */
  @NonNull
  public final GalroTroEditText dateOfBirth;

  @NonNull
  public final GalroTroTextInputLayout dateOfBirthWrap;

  @NonNull
  public final GalroTroEditText email;

  @NonNull
  public final GalroTroTextInputLayout emailWrap;

  @NonNull
  public final GalroTroTextView error;

  @NonNull
  public final GalroTroEditText firstName;

  @NonNull
  public final GalroTroTextInputLayout firstNameWrap;

  @NonNull
  public final GalroTroEditText lastName;

  @NonNull
  public final GalroTroTextInputLayout lastNameWrap;

  @NonNull
  public final GalroTroEditText ssn;

  @NonNull
  public final GalroTroTextInputLayout ssnWrap;

  @NonNull
  public final StripeTermsAndConditionsViewWrapper stripeTos;

  /**
   * Private, so instances come only from bind after every argument was checked non-null; bind
   * passes the arguments positionally in this order, so adding a view means changing the fields,
   * this signature and that call in step.
   */
  private SgPayoutMethodInfoViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddressView address, @NonNull BrandAppBarLayout appBarLayout,
      @NonNull GalroTroButton continueButton, @NonNull GalroTroEditText dateOfBirth,
      @NonNull GalroTroTextInputLayout dateOfBirthWrap, @NonNull GalroTroEditText email,
      @NonNull GalroTroTextInputLayout emailWrap, @NonNull GalroTroTextView error,
      @NonNull GalroTroEditText firstName, @NonNull GalroTroTextInputLayout firstNameWrap,
      @NonNull GalroTroEditText lastName, @NonNull GalroTroTextInputLayout lastNameWrap,
      @NonNull GalroTroEditText ssn, @NonNull GalroTroTextInputLayout ssnWrap,
      @NonNull StripeTermsAndConditionsViewWrapper stripeTos) {
    this.rootView = rootView;
    this.address = address;
    this.appBarLayout = appBarLayout;
    this.continueButton = continueButton;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthWrap = dateOfBirthWrap;
    this.email = email;
    this.emailWrap = emailWrap;
    this.error = error;
    this.firstName = firstName;
    this.firstNameWrap = firstNameWrap;
    this.lastName = lastName;
    this.lastNameWrap = lastNameWrap;
    this.ssn = ssn;
    this.ssnWrap = ssnWrap;
    this.stripeTos = stripeTos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgPayoutMethodInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgPayoutMethodInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent, which bind
    // then casts; when attachToParent is true the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.sg_payout_method_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgPayoutMethodInfoViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, with its id.
    int id;
    // Lookups run alphabetically by id name, fifteen in all, and id is assigned before each
    // lookup. Whichever lookup returns null therefore leaves its id behind when the block is
    // exited. For example, if the ssn view is absent, id is R.id.ssn, ssn_wrap and stripe_tos are
    // never looked up, and the message names the ssn resource.
    missingId: {
      id = R.id.address;
      AddressView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      BrandAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      GalroTroButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.date_of_birth;
      GalroTroEditText dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.date_of_birth_wrap;
      GalroTroTextInputLayout dateOfBirthWrap = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthWrap == null) {
        break missingId;
      }

      id = R.id.email;
      GalroTroEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_wrap;
      GalroTroTextInputLayout emailWrap = ViewBindings.findChildViewById(rootView, id);
      if (emailWrap == null) {
        break missingId;
      }

      id = R.id.error;
      GalroTroTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.first_name;
      GalroTroEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_wrap;
      GalroTroTextInputLayout firstNameWrap = ViewBindings.findChildViewById(rootView, id);
      if (firstNameWrap == null) {
        break missingId;
      }

      id = R.id.last_name;
      GalroTroEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_wrap;
      GalroTroTextInputLayout lastNameWrap = ViewBindings.findChildViewById(rootView, id);
      if (lastNameWrap == null) {
        break missingId;
      }

      id = R.id.ssn;
      GalroTroEditText ssn = ViewBindings.findChildViewById(rootView, id);
      if (ssn == null) {
        break missingId;
      }

      id = R.id.ssn_wrap;
      GalroTroTextInputLayout ssnWrap = ViewBindings.findChildViewById(rootView, id);
      if (ssnWrap == null) {
        break missingId;
      }

      // findChildViewById returns its result typed by the assignment target, so a view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      id = R.id.stripe_tos;
      StripeTermsAndConditionsViewWrapper stripeTos = ViewBindings.findChildViewById(rootView, id);
      if (stripeTos == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all fifteen children are found, so a
      // wrong root type is reported as ClassCastException rather than as a missing id.
      return new SgPayoutMethodInfoViewBinding((CoordinatorLayout) rootView, address, appBarLayout,
          continueButton, dateOfBirth, dateOfBirthWrap, email, emailWrap, error, firstName,
          firstNameWrap, lastName, lastNameWrap, ssn, ssnWrap, stripeTos);
    }
    // getResourceName yields the full package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
