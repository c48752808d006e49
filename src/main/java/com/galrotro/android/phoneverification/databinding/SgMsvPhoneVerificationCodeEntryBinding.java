/*
 * Binds the code-entry layout, rooted at a LinearLayout, to typed fields for the header title,
 * body and image, the phone text, the code input view and a progress bar. inflate builds the tree
 * from sg_msv_phone_verification_code_entry and passes it to bind, which looks up each child under
 * the root in a fixed order. bind builds the holder only when all six lookups succeed, and the
 * container field is the root itself. Fields are final and set once in the private constructor, so
 * callers get instances only through inflate or bind.
 */
package com.galrotro.android.phoneverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.phoneverification.R;
import com.galrotro.android.phoneverification.SgVerificationCodeInputView;
import com.galrotro.android.ui.view.GalroTroProgressBar;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgMsvPhoneVerificationCodeEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalroTroTextView headerBody;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final GalroTroTextView headerTitle;

  @NonNull
  public final SgVerificationCodeInputView inputDisplay;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout phoneVerificationViewContainer;

  @NonNull
  public final GalroTroProgressBar progress;

  @NonNull
  public final GalroTroTextView textPhone;

  private SgMsvPhoneVerificationCodeEntryBinding(@NonNull LinearLayout rootView,
      @NonNull GalroTroTextView headerBody, @NonNull ImageView headerImage,
      @NonNull GalroTroTextView headerTitle, @NonNull SgVerificationCodeInputView inputDisplay,
      @NonNull LinearLayout phoneVerificationViewContainer, @NonNull GalroTroProgressBar progress,
      @NonNull GalroTroTextView textPhone) {
    this.rootView = rootView;
    this.headerBody = headerBody;
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
    this.inputDisplay = inputDisplay;
    this.phoneVerificationViewContainer = phoneVerificationViewContainer;
    this.progress = progress;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgMsvPhoneVerificationCodeEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgMsvPhoneVerificationCodeEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflated root take layout params from the parent without
    // being added to it; addView below attaches it only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.sg_msv_phone_verification_code_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgMsvPhoneVerificationCodeEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The lookups run in declaration order, so if both header_title and progress are missing, the
    // exception names header_title, the first one checked.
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

      id = R.id.input_display;
      SgVerificationCodeInputView inputDisplay = ViewBindings.findChildViewById(rootView, id);
      if (inputDisplay == null) {
        break missingId;
      }

      // This casts the root itself, so a root that is not a LinearLayout throws ClassCastException
      // here, after the four earlier lookups have succeeded.
      LinearLayout phoneVerificationViewContainer = (LinearLayout) rootView;

      id = R.id.progress;
      GalroTroProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_phone;
      GalroTroTextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      return new SgMsvPhoneVerificationCodeEntryBinding((LinearLayout) rootView, headerBody,
          headerImage, headerTitle, inputDisplay, phoneVerificationViewContainer, progress,
          textPhone);
    }
    // Only a break reaches this line; any views already found are dropped, and the resource name
    // of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
