/*
 * Binds a pagination footer layout inflated into a caller's parent, covering two buttons, an error
 * image and text, a content-loading progress bar and three container layouts. inflate attaches the
 * views to the parent and binds that parent as the root. bind looks up eight ids in a fixed order,
 * returns a binding only when all are found and otherwise names the first missing one.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.view.GalroTroContentLoadingProgressBar;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewPaginationFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroButton buttonOne;

  @NonNull
  public final GalroTroButton buttonTwo;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutTextAndButtons;

  @NonNull
  public final GalroTroContentLoadingProgressBar progressLoading;

  @NonNull
  public final GalroTroTextView textError;

  private SgViewPaginationFooterBinding(@NonNull View rootView,
      @NonNull GalroTroButton buttonOne, @NonNull GalroTroButton buttonTwo,
      @NonNull ImageView imageError, @NonNull LinearLayout layoutButtons,
      @NonNull FrameLayout layoutIcon, @NonNull LinearLayout layoutTextAndButtons,
      @NonNull GalroTroContentLoadingProgressBar progressLoading,
      @NonNull GalroTroTextView textError) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.imageError = imageError;
    this.layoutButtons = layoutButtons;
    this.layoutIcon = layoutIcon;
    this.layoutTextAndButtons = layoutTextAndButtons;
    this.progressLoading = progressLoading;
    this.textError = textError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewPaginationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here because the layout is added into it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_view_pagination_footer, parent);
    // The returned binding's root is parent, so getRoot gives the caller's container, not a view
    // created from this layout.
    return bind(parent);
  }

  @NonNull
  public static SgViewPaginationFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order fixes which id is reported: if button_one through layout_icon are found and
    // layout_text_and_buttons is missing, id ends as R.id.layout_text_and_buttons and
    // progress_loading and text_error are never looked up.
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

      // layout_buttons and layout_text_and_buttons are both read as LinearLayout, so each id must
      // point to a LinearLayout or subclass or the assignment throws ClassCastException.
      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // layout_icon must be a FrameLayout or a subclass of it for this assignment to succeed.
      id = R.id.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_text_and_buttons;
      LinearLayout layoutTextAndButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextAndButtons == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      // Typed as GalroTroContentLoadingProgressBar, unlike the section footer's
      // GalroTroProgressBar; a view of another class under this id fails with ClassCastException.
      GalroTroContentLoadingProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.text_error;
      GalroTroTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // The constructor takes the eight views in lookup order and is reached only after every
      // lookup returned non-null, so all fields are set.
      return new SgViewPaginationFooterBinding(rootView, buttonOne, buttonTwo, imageError,
          layoutButtons, layoutIcon, layoutTextAndButtons, progressLoading, textError);
    }
    // getResourceName gives the package, type and entry of the failed id, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
