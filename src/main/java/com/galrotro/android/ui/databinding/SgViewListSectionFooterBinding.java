/*
 * Binds a list section footer layout inflated into a caller's parent: two buttons, an error image,
 * a progress bar and a support title. inflate attaches the views to the parent and then binds that
 * parent, which becomes the root returned by getRoot. bind resolves the five ids in a fixed order
 * and builds the binding only when all are present; otherwise it reports the first missing id by
 * name.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.view.GalroTroProgressBar;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewListSectionFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroButton buttonOne;

  @NonNull
  public final GalroTroButton buttonTwo;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final GalroTroProgressBar progressLoading;

  @NonNull
  public final GalroTroTextView supportTitle;

  private SgViewListSectionFooterBinding(@NonNull View rootView, @NonNull GalroTroButton buttonOne,
      @NonNull GalroTroButton buttonTwo, @NonNull ImageView imageError,
      @NonNull GalroTroProgressBar progressLoading, @NonNull GalroTroTextView supportTitle) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.imageError = imageError;
    this.progressLoading = progressLoading;
    this.supportTitle = supportTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewListSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check matters because @NonNull is only an annotation; without it a null parent
    // would reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_view_list_section_footer, parent);
    // bind gets parent, not an inflated root, because the two-argument inflate attaches the
    // layout's views to parent.
    return bind(parent);
  }

  @NonNull
  public static SgViewListSectionFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The checks run in constructor argument order, so with both buttons present and image_error
    // absent, id ends as R.id.image_error and the progress_loading and support_title lookups never
    // run.
    missingId: {
      id = R.id.button_one;
      GalroTroButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_two;
      GalroTroButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.image_error;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      GalroTroProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.support_title;
      GalroTroTextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      // Every field is non-null because the constructor is reached only after all five lookups
      // succeed.
      return new SgViewListSectionFooterBinding(rootView, buttonOne, buttonTwo, imageError,
          progressLoading, supportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
