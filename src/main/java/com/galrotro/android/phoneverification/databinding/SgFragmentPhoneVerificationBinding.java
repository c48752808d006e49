/*
 * Connects a CoordinatorLayout-rooted screen layout to typed fields for its app bar and
 * multi-state view. inflate builds the view tree from sg_fragment_phone_verification and hands its
 * root to bind, which finds both children under that root and builds a holder whose fields are set
 * once. The root also serves as the layoutCoordinator field, so the layout's top element must be a
 * CoordinatorLayout. A missing child ends bind with a NullPointerException that names the missing
 * id.
 */
package com.galrotro.android.phoneverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.phoneverification.R;
import com.galrotro.android.ui.widgets.BrandAppBarLayout;
import com.galrotro.msv2.MultiStateViewV2;

public final class SgFragmentPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BrandAppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final MultiStateViewV2 msv;

  private SgFragmentPhoneVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BrandAppBarLayout appBarLayout, @NonNull CoordinatorLayout layoutCoordinator,
      @NonNull MultiStateViewV2 msv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutCoordinator = layoutCoordinator;
    this.msv = msv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgFragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgFragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply only layout params, and the view is attached by hand
    // below; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sg_fragment_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgFragmentPhoneVerificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      BrandAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so a root of another type makes bind fail with
      // ClassCastException.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = R.id.msv;
      MultiStateViewV2 msv = ViewBindings.findChildViewById(rootView, id);
      if (msv == null) {
        break missingId;
      }

      return new SgFragmentPhoneVerificationBinding((CoordinatorLayout) rootView, appBarLayout,
          layoutCoordinator, msv);
    }
    // id still holds the lookup that failed, for example R.id.msv when the app bar was found but
    // msv was not, and getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
