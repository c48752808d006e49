/*
 * Binds the authenticated redirector layout to typed fields, so callers reach its error texts,
 * image, progress bar, retry button and guideline without repeated lookups. inflate creates the
 * view tree and feeds it to bind. bind looks up every required child and either returns a binding
 * holding all of them or throws, naming the first id it could not find. getRoot exposes the
 * ConstraintLayout that bind cast the root to.
 */
package com.galrotro.android.authorized_redirector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.authorized_redirector.R;
import com.galrotro.android.ui.view.GalroTroProgressBar;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgFragmentAuthenticatedRedirectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalroTroTextView errorBodyTextView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final GalroTroTextView errorTitleTextView;

  @NonNull
  public final GalroTroProgressBar progressBar;

  @NonNull
  public final GalroTroButton retryButton;

  @NonNull
  public final Guideline verticalCenterGuidline;

  private SgFragmentAuthenticatedRedirectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalroTroTextView errorBodyTextView, @NonNull ImageView errorImageView,
      @NonNull GalroTroTextView errorTitleTextView, @NonNull GalroTroProgressBar progressBar,
      @NonNull GalroTroButton retryButton, @NonNull Guideline verticalCenterGuidline) {
    this.rootView = rootView;
    this.errorBodyTextView = errorBodyTextView;
    this.errorImageView = errorImageView;
    this.errorTitleTextView = errorTitleTextView;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.verticalCenterGuidline = verticalCenterGuidline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgFragmentAuthenticatedRedirectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and no layout params are derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgFragmentAuthenticatedRedirectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added by hand below. Passing
    // parent still lets the inflater build layout params for the root, and parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sg_fragment_authenticated_redirector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static SgFragmentAuthenticatedRedirectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.error_body_text_view;
      GalroTroTextView errorBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorBodyTextView == null) {
        break missingId;
      }

      id = R.id.error_image_view;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.error_title_text_view;
      GalroTroTextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GalroTroProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      GalroTroButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.vertical_center_guidline;
      Guideline verticalCenterGuidline = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenterGuidline == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new SgFragmentAuthenticatedRedirectorBinding((ConstraintLayout) rootView,
          errorBodyTextView, errorImageView, errorTitleTextView, progressBar, retryButton,
          verticalCenterGuidline);
    }
    // This line is reached only through a break, with id holding the first lookup that failed. For
    // example, if the first four views exist but the retry button does not, id is
    // R.id.retry_button and the message ends with its full resource name, of the form
    // package:id/retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
