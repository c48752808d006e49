/*
 * Binds the transfer manager layout, a ConstraintLayout whose one required child is an
 * SgComposeView with the id compose_entrypoint. inflate builds the view tree and passes its root
 * to bind. bind either returns a binding holding that child or throws a NullPointerException
 * naming the missing id.
 */
package com.galrotro.android.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.android.transfers.R;

public final class SgTransferManagerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SgComposeView composeEntrypoint;

  private SgTransferManagerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SgComposeView composeEntrypoint) {
    this.rootView = rootView;
    this.composeEntrypoint = composeEntrypoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTransferManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTransferManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; when attachToParent is true the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.sg_transfer_manager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgTransferManagerFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the only id that can ever be reported missing is compose_entrypoint.
    missingId: {
      id = R.id.compose_entrypoint;
      SgComposeView composeEntrypoint = ViewBindings.findChildViewById(rootView, id);
      if (composeEntrypoint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new SgTransferManagerFragmentBinding((ConstraintLayout) rootView, composeEntrypoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
