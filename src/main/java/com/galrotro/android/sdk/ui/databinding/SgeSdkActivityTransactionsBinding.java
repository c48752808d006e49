/*
 * Binds the sge_sdk_activity_transactions layout: a CoordinatorLayout root holding the FrameLayout
 * sgFragmentContainer. inflate creates the tree and hands it to bind, which requires that one
 * child and casts the root. Either a missing container or a root of another class makes bind
 * throw.
 */
package com.galrotro.android.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.sdk.ui.R;

public final class SgeSdkActivityTransactionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up by id below the root; bind throws rather than leave this null.
   */
  @NonNull
  public final FrameLayout sgFragmentContainer;

  private SgeSdkActivityTransactionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout sgFragmentContainer) {
    this.rootView = rootView;
    this.sgFragmentContainer = sgFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeSdkActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgeSdkActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sge_sdk_activity_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgeSdkActivityTransactionsBinding bind(@NonNull View rootView) {
    // id holds the child id that could not be found, for the error message.
    int id;
    missingId: {
      // This id comes from the com.galrotro.android.ui R class, not this module's R, so the layout
      // must use that shared id.
      id = com.galrotro.android.ui.R.id.sg_fragment_container;
      FrameLayout sgFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sgFragmentContainer == null) {
        break missingId;
      }

      return new SgeSdkActivityTransactionsBinding((CoordinatorLayout) rootView,
          sgFragmentContainer);
    }
    // Reached only when the container lookup returns null; the message gives the shared id's
    // resource name in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
