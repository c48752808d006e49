/*
 * Binds the views of the sg_view_address layout to typed fields: six GalroTroEditText fields, each
 * paired with a GalroTroTextInputLayout. Callers can then reach these views without their own
 * lookups. inflate adds the layout's views straight into the given parent and hands that parent to
 * bind, so the parent itself becomes the binding's root. bind looks up each required child by id
 * in a fixed order. It either builds the binding with all twelve views or throws, naming the first
 * id it could not find.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.widgets.GalroTroEditText;
import com.galrotro.android.ui.widgets.GalroTroTextInputLayout;

public final class SgViewAddressBinding implements ViewBinding {
  /**
   * Set to the view that bind was called with; after inflate, this is the caller's parent, not a
   * view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroEditText address1;

  @NonNull
  public final GalroTroTextInputLayout address1Wrap;

  @NonNull
  public final GalroTroEditText address2;

  @NonNull
  public final GalroTroTextInputLayout address2Wrap;

  @NonNull
  public final GalroTroEditText city;

  @NonNull
  public final GalroTroTextInputLayout cityWrap;

  @NonNull
  public final GalroTroEditText country;

  @NonNull
  public final GalroTroTextInputLayout countryWrap;

  @NonNull
  public final GalroTroEditText postalCode;

  @NonNull
  public final GalroTroTextInputLayout postalCodeWrap;

  @NonNull
  public final GalroTroEditText state;

  @NonNull
  public final GalroTroTextInputLayout stateWrap;

  private SgViewAddressBinding(@NonNull View rootView, @NonNull GalroTroEditText address1,
      @NonNull GalroTroTextInputLayout address1Wrap, @NonNull GalroTroEditText address2,
      @NonNull GalroTroTextInputLayout address2Wrap, @NonNull GalroTroEditText city,
      @NonNull GalroTroTextInputLayout cityWrap, @NonNull GalroTroEditText country,
      @NonNull GalroTroTextInputLayout countryWrap, @NonNull GalroTroEditText postalCode,
      @NonNull GalroTroTextInputLayout postalCodeWrap, @NonNull GalroTroEditText state,
      @NonNull GalroTroTextInputLayout stateWrap) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address1Wrap = address1Wrap;
    this.address2 = address2;
    this.address2Wrap = address2Wrap;
    this.city = city;
    this.cityWrap = cityWrap;
    this.country = country;
    this.countryWrap = countryWrap;
    this.postalCode = postalCode;
    this.postalCodeWrap = postalCodeWrap;
    this.state = state;
    this.stateWrap = stateWrap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and then used as the root; a
    // null parent fails here, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become its children
    // and the lookups in bind can find them.
    inflater.inflate(R.layout.sg_view_address, parent);
    return bind(parent);
  }

  @NonNull
  public static SgViewAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup below sets id before searching. A null result breaks out of this labeled block,
    // which skips the constructor call and lands on the throw with id still set to the failed
    // lookup.
    missingId: {
      id = R.id.address1;
      // The generic lookup result is cast to GalroTroEditText at this assignment, so a view with
      // this id but of another type throws ClassCastException instead of reaching the null check.
      GalroTroEditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address1_wrap;
      GalroTroTextInputLayout address1Wrap = ViewBindings.findChildViewById(rootView, id);
      if (address1Wrap == null) {
        break missingId;
      }

      id = R.id.address2;
      GalroTroEditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address2_wrap;
      GalroTroTextInputLayout address2Wrap = ViewBindings.findChildViewById(rootView, id);
      if (address2Wrap == null) {
        break missingId;
      }

      id = R.id.city;
      GalroTroEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_wrap;
      GalroTroTextInputLayout cityWrap = ViewBindings.findChildViewById(rootView, id);
      if (cityWrap == null) {
        break missingId;
      }

      id = R.id.country;
      GalroTroEditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_wrap;
      GalroTroTextInputLayout countryWrap = ViewBindings.findChildViewById(rootView, id);
      if (countryWrap == null) {
        break missingId;
      }

      id = R.id.postal_code;
      GalroTroEditText postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.postal_code_wrap;
      GalroTroTextInputLayout postalCodeWrap = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeWrap == null) {
        break missingId;
      }

      id = R.id.state;
      GalroTroEditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_wrap;
      GalroTroTextInputLayout stateWrap = ViewBindings.findChildViewById(rootView, id);
      if (stateWrap == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views, so every @NonNull field is filled.
      return new SgViewAddressBinding(rootView, address1, address1Wrap, address2, address2Wrap,
          city, cityWrap, country, countryWrap, postalCode, postalCodeWrap, state, stateWrap);
    }
    // Example: if address2 is present but address2_wrap is not, id is R.id.address2_wrap here. The
    // message then ends with that id's full resource name in package:id/name form, and the views
    // later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
