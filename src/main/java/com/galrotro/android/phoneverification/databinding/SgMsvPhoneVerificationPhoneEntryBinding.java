/*
 * Binds the phone-number entry layout, rooted at a ConstraintLayout, to typed fields for the
 * header, the number field, its error text, the submit button and the wrapper around the field.
 * inflate builds the tree from sg_msv_phone_verification_phone_entry and gives it to bind, which
 * must find all seven children before it constructs the holder. Unlike the code-entry binding,
 * every field here is a real descendant found by id, and the root is cast only when the holder is
 * built. The first absent id stops binding with a NullPointerException that carries its resource
 * name.
 */
package com.galrotro.android.phoneverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.phoneverification.R;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroEditText;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgMsvPhoneVerificationPhoneEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalroTroTextView headerBody;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final GalroTroTextView headerTitle;

  @NonNull
  public final GalroTroEditText phoneNumberEdit;

  @NonNull
  public final GalroTroTextView phoneNumberError;

  @NonNull
  public final GalroTroButton phoneNumberSubmit;

  /**
   * This is a child found by phone_number_wrap, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout phoneNumberWrap;

  private SgMsvPhoneVerificationPhoneEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalroTroTextView headerBody, @NonNull ImageView headerImage,
      @NonNull GalroTroTextView headerTitle, @NonNull GalroTroEditText phoneNumberEdit,
      @NonNull GalroTroTextView phoneNumberError, @NonNull GalroTroButton phoneNumberSubmit,
      @NonNull LinearLayout phoneNumberWrap) {
    this.rootView = rootView;
    this.headerBody = headerBody;
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneNumberError = phoneNumberError;
    this.phoneNumberSubmit = phoneNumberSubmit;
    this.phoneNumberWrap = phoneNumberWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgMsvPhoneVerificationPhoneEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgMsvPhoneVerificationPhoneEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the view is attached below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sg_msv_phone_verification_phone_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgMsvPhoneVerificationPhoneEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.header_body;
      GalroTroTextView headerBody = ViewBindings.findChildViewById(rootView, id);
      if (headerBody == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.header_title;
      GalroTroTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.phone_number_edit;
      GalroTroEditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.phone_number_error;
      GalroTroTextView phoneNumberError = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberError == null) {
        break missingId;
      }

      id = R.id.phone_number_submit;
      GalroTroButton phoneNumberSubmit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSubmit == null) {
        break missingId;
      }

      // This lookup runs last, so if phone_number_wrap and phone_number_edit are both missing, the
      // message names phone_number_edit.
      id = R.id.phone_number_wrap;
      LinearLayout phoneNumberWrap = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberWrap == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only type check on the root and throws ClassCastException
      // if the layout's top view is of another type.
      return new SgMsvPhoneVerificationPhoneEntryBinding((ConstraintLayout) rootView, headerBody,
          headerImage, headerTitle, phoneNumberEdit, phoneNumberError, phoneNumberSubmit,
          phoneNumberWrap);
    }
    // Only a break reaches this line; the views found so far are discarded, and id names the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
