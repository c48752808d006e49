/*
 * Binds a progress button layout inflated into a caller's parent, exposing its progress bar and
 * text label. inflate attaches the views to the parent and binds the parent as root, while bind
 * looks up the bar before the label and names whichever is missing first.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.view.GalroTroProgressBar;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewProgressButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroProgressBar progressButtonProgress;

  @NonNull
  public final GalroTroTextView progressButtonTextLabel;

  private SgViewProgressButtonBinding(@NonNull View rootView,
      @NonNull GalroTroProgressBar progressButtonProgress,
      @NonNull GalroTroTextView progressButtonTextLabel) {
    this.rootView = rootView;
    this.progressButtonProgress = progressButtonProgress;
    this.progressButtonTextLabel = progressButtonTextLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check gives a named exception, as the annotation alone does not stop a null parent
    // at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call adds the layout's views to parent again; bind then searches all of the parent's
    // children for the two ids.
    inflater.inflate(R.layout.sg_view_progress_button, parent);
    return bind(parent);
  }

  @NonNull
  public static SgViewProgressButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.progress_button_progress;
      GalroTroProgressBar progressButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonProgress == null) {
        break missingId;
      }

      id = R.id.progress_button_text_label;
      GalroTroTextView progressButtonTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonTextLabel == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null, so both public fields are always set.
      return new SgViewProgressButtonBinding(rootView, progressButtonProgress,
          progressButtonTextLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
