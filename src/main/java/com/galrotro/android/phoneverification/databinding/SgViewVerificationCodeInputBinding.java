/*
 * Binds a code-input layout whose six digit text views are placed directly into a caller-supplied
 * parent. inflate requires that parent, inflates sg_view_verification_code_input into it, and then
 * calls bind on the parent. The parent therefore becomes the binding's root, and the digits are
 * found among its descendants. Unlike the other bindings here, no layout root is created or cast,
 * and there is no single-argument inflate.
 */
package com.galrotro.android.phoneverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.phoneverification.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewVerificationCodeInputBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind, typed only as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroTextView inputDigit1;

  @NonNull
  public final GalroTroTextView inputDigit2;

  @NonNull
  public final GalroTroTextView inputDigit3;

  @NonNull
  public final GalroTroTextView inputDigit4;

  @NonNull
  public final GalroTroTextView inputDigit5;

  @NonNull
  public final GalroTroTextView inputDigit6;

  private SgViewVerificationCodeInputBinding(@NonNull View rootView,
      @NonNull GalroTroTextView inputDigit1, @NonNull GalroTroTextView inputDigit2,
      @NonNull GalroTroTextView inputDigit3, @NonNull GalroTroTextView inputDigit4,
      @NonNull GalroTroTextView inputDigit5, @NonNull GalroTroTextView inputDigit6) {
    this.rootView = rootView;
    this.inputDigit1 = inputDigit1;
    this.inputDigit2 = inputDigit2;
    this.inputDigit3 = inputDigit3;
    this.inputDigit4 = inputDigit4;
    this.inputDigit5 = inputDigit5;
    this.inputDigit6 = inputDigit6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewVerificationCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here with a
    // named exception before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because a non-null root is
    // given; there is no attach flag to choose otherwise.
    inflater.inflate(R.layout.sg_view_verification_code_input, parent);
    // bind receives the parent, not the inflated result, so the digits are searched for under the
    // parent itself.
    return bind(parent);
  }

  @NonNull
  public static SgViewVerificationCodeInputBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.input_digit_1;
      GalroTroTextView inputDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (inputDigit1 == null) {
        break missingId;
      }

      id = R.id.input_digit_2;
      GalroTroTextView inputDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (inputDigit2 == null) {
        break missingId;
      }

      id = R.id.input_digit_3;
      GalroTroTextView inputDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (inputDigit3 == null) {
        break missingId;
      }

      id = R.id.input_digit_4;
      GalroTroTextView inputDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (inputDigit4 == null) {
        break missingId;
      }

      id = R.id.input_digit_5;
      GalroTroTextView inputDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (inputDigit5 == null) {
        break missingId;
      }

      id = R.id.input_digit_6;
      GalroTroTextView inputDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (inputDigit6 == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view containing all six digit ids can be bound.
      return new SgViewVerificationCodeInputBinding(rootView, inputDigit1, inputDigit2, inputDigit3,
          inputDigit4, inputDigit5, inputDigit6);
    }
    // Only a break reaches this line; for example, with digits 1 to 5 present and input_digit_6
    // absent, id is R.id.input_digit_6 and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
