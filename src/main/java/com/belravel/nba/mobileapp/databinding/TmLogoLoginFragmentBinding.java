/*
 * Binds the tm_logo_login_fragment layout: inflate builds the tree from that resource, and bind
 * looks up twelve required children by id before constructing the binding, while the FrameLayout
 * root is kept separately for getRoot. The lookups run in a fixed order and stop at the first one
 * that returns null, so at most one missing id is reported, in a NullPointerException built from
 * the resource name. The fields, such as the email and password EditText views, are therefore all
 * non-null whenever a binding exists.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.nba.mobileapp.R;

public final class TmLogoLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final TextView signupCreateAccountButton;

  @NonNull
  public final TextView signupDescription;

  @NonNull
  public final TextView signupDetailCopy;

  @NonNull
  public final EditText signupEmail;

  @NonNull
  public final EditText signupPassword;

  @NonNull
  public final TextView signupShowPassword;

  @NonNull
  public final TextView signupTitle;

  @NonNull
  public final ImageView topImageUrl;

  /**
   * Typed as plain View, so callers must cast it themselves to use anything beyond View methods.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind once all twelve lookups succeed; the argument order must match the call
   * at the end of bind.
   */
  private TmLogoLoginFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull LinearLayout checkboxLayout,
      @NonNull LinearLayout mainLinearLayout, @NonNull TextView signupCreateAccountButton,
      @NonNull TextView signupDescription, @NonNull TextView signupDetailCopy,
      @NonNull EditText signupEmail, @NonNull EditText signupPassword,
      @NonNull TextView signupShowPassword, @NonNull TextView signupTitle,
      @NonNull ImageView topImageUrl, @NonNull View view) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.checkboxLayout = checkboxLayout;
    this.mainLinearLayout = mainLinearLayout;
    this.signupCreateAccountButton = signupCreateAccountButton;
    this.signupDescription = signupDescription;
    this.signupDetailCopy = signupDetailCopy;
    this.signupEmail = signupEmail;
    this.signupPassword = signupPassword;
    this.signupShowPassword = signupShowPassword;
    this.signupTitle = signupTitle;
    this.topImageUrl = topImageUrl;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TmLogoLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate lets the root take layout params from it, while false keeps inflate
   * from attaching; addView then attaches on request, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static TmLogoLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tm_logo_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TmLogoLoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on break id names the view that failed; e.g.
    // if both signup_email and signup_password are absent, the search stops at signup_email and
    // only that name appears in the message.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.checkbox_layout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.main_linear_layout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.signup_create_account_button;
      TextView signupCreateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (signupCreateAccountButton == null) {
        break missingId;
      }

      id = R.id.signup_description;
      TextView signupDescription = ViewBindings.findChildViewById(rootView, id);
      if (signupDescription == null) {
        break missingId;
      }

      id = R.id.signup_detail_copy;
      TextView signupDetailCopy = ViewBindings.findChildViewById(rootView, id);
      if (signupDetailCopy == null) {
        break missingId;
      }

      id = R.id.signup_email;
      EditText signupEmail = ViewBindings.findChildViewById(rootView, id);
      if (signupEmail == null) {
        break missingId;
      }

      id = R.id.signup_password;
      EditText signupPassword = ViewBindings.findChildViewById(rootView, id);
      if (signupPassword == null) {
        break missingId;
      }

      id = R.id.signup_show_password;
      TextView signupShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (signupShowPassword == null) {
        break missingId;
      }

      id = R.id.signup_title;
      TextView signupTitle = ViewBindings.findChildViewById(rootView, id);
      if (signupTitle == null) {
        break missingId;
      }

      id = R.id.top_image_url;
      ImageView topImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (topImageUrl == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a FrameLayout
      // fails with ClassCastException rather than with the missing-view message.
      return new TmLogoLoginFragmentBinding((FrameLayout) rootView, backgroundImage, checkboxLayout,
          mainLinearLayout, signupCreateAccountButton, signupDescription, signupDetailCopy,
          signupEmail, signupPassword, signupShowPassword, signupTitle, topImageUrl, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
