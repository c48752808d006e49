/*
 * Binds the network error state: a LinearLayout holding an error title and a retry button. The
 * inflate path always goes through bind, which fetches the title, reuses the root as the
 * container, and then fetches the retry button. The first missing child aborts the build with an
 * exception naming it, so a returned binding always has all four references filled.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgMsvErrorNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalroTroTextView errorTitle;

  @NonNull
  public final LinearLayout sgMsvErrorContainer;

  @NonNull
  public final GalroTroButton tapToRetry;

  private SgMsvErrorNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull GalroTroTextView errorTitle, @NonNull LinearLayout sgMsvErrorContainer,
      @NonNull GalroTroButton tapToRetry) {
    this.rootView = rootView;
    this.errorTitle = errorTitle;
    this.sgMsvErrorContainer = sgMsvErrorContainer;
    this.tapToRetry = tapToRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgMsvErrorNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgMsvErrorNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sg_msv_error_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgMsvErrorNetworkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.error_title;
      GalroTroTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // sgMsvErrorContainer is the root cast to LinearLayout, not a separate child, so it and
      // getRoot() are the same object; this cast also fails for a non-LinearLayout root before the
      // retry button is looked up.
      LinearLayout sgMsvErrorContainer = (LinearLayout) rootView;

      // id is reassigned only now, so if error_title was found but tap_to_retry is missing, the
      // exception names tap_to_retry.
      id = R.id.tap_to_retry;
      GalroTroButton tapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (tapToRetry == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; both casts refer to the same object.
      return new SgMsvErrorNetworkBinding((LinearLayout) rootView, errorTitle, sgMsvErrorContainer, tapToRetry);
    }
    // Only the two looked-up children, error_title and tap_to_retry, can appear in this message; a
    // wrong root type shows up as ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
