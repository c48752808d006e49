/*
 * Holds the loading state view: a FrameLayout root containing a GalroTroContentLoadingProgressBar.
 * inflate creates the layout detached, optionally adds it to the parent, and delegates to bind.
 * bind finds the progress bar by ID or throws with its resource name, and getRoot exposes the
 * FrameLayout for callers to place or swap.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.view.GalroTroContentLoadingProgressBar;

/**
 * Binding for sg_msv_content_state_content_loading: a FrameLayout root holding one
 * GalroTroContentLoadingProgressBar.
 */
public final class SgMsvContentStateContentLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GalroTroContentLoadingProgressBar progressLoading;

  private SgMsvContentStateContentLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull GalroTroContentLoadingProgressBar progressLoading) {
    this.rootView = rootView;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgMsvContentStateContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgMsvContentStateContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters can be resolved against it; attaching is deferred
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.sg_msv_content_state_content_loading, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgMsvContentStateContentLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // progress_loading is the only required child, so it is also the only ID the missing-view
      // message can name.
      id = R.id.progress_loading;
      GalroTroContentLoadingProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; if the lookup succeeds but the root is another type,
      // ClassCastException is thrown instead of the missing-view exception.
      return new SgMsvContentStateContentLoadingBinding((FrameLayout) rootView, progressLoading);
    }
    // The exception message is built from the resource name, for example a string ending in
    // progress_loading, not from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
