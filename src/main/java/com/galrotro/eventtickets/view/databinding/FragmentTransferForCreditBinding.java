/*
 * Wraps the transfer-for-credit layout, a FrameLayout root holding one SgComposeView, in a typed
 * holder. Both inflate overloads build the view tree and hand its root to bind, which either
 * returns the holder or throws naming the missing view.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.eventtickets.view.R;

public final class FragmentTransferForCreditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the root by R.id.compose_entrypoint, and never null once bind returns.
   */
  @NonNull
  public final SgComposeView composeEntrypoint;

  private FragmentTransferForCreditBinding(@NonNull FrameLayout rootView,
      @NonNull SgComposeView composeEntrypoint) {
    this.rootView = rootView;
    this.composeEntrypoint = composeEntrypoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferForCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferForCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated FrameLayout itself rather than parent, so
    // bind gets the right root; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_transfer_for_credit, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferForCreditBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.compose_entrypoint;
      SgComposeView composeEntrypoint = ViewBindings.findChildViewById(rootView, id);
      if (composeEntrypoint == null) {
        break missingId;
      }

      return new FragmentTransferForCreditBinding((FrameLayout) rootView, composeEntrypoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
