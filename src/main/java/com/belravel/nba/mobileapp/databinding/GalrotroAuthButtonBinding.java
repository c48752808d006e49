/*
 * Produces a binding over galrotro_auth_button, either by inflating the layout or from a view that
 * already exists. Both inflate overloads end in bind, which performs a single lookup and either
 * returns a binding holding a non-null sign-in button or throws. The NullPointerException carries
 * the resource name of galrotro_login_button, so failures name the missing view.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.sdk.ui.oauth.GalroTroSignInButton;
import com.belravel.nba.mobileapp.R;

/**
 * Wraps galrotro_auth_button, whose one required child is the GalroTro sign-in button.
 */
public final class GalrotroAuthButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalroTroSignInButton galrotroLoginButton;

  private GalrotroAuthButtonBinding(@NonNull LinearLayout rootView,
      @NonNull GalroTroSignInButton galrotroLoginButton) {
    this.rootView = rootView;
    this.galrotroLoginButton = galrotroLoginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalrotroAuthButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalrotroAuthButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.galrotro_auth_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalrotroAuthButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, galrotro_login_button is the only id that can reach the error path
    // below.
    missingId: {
      id = R.id.galrotro_login_button;
      GalroTroSignInButton galrotroLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (galrotroLoginButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new GalrotroAuthButtonBinding((LinearLayout) rootView, galrotroLoginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
