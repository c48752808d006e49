/*
 * Binds the where-do-I-find dialog layout: inflate builds the view tree and bind resolves its body
 * text, header image and title text by id before constructing the holder. Lookups run in that
 * order and stop at the first absent view, which ends in a NullPointerException carrying that
 * view's resource name.
 */
package com.galrotro.android.payoutmethods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.payoutmethods.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgDialogWhereDoIFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalroTroTextView bodyText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final GalroTroTextView titleText;

  private SgDialogWhereDoIFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalroTroTextView bodyText, @NonNull ImageView headerImage,
      @NonNull GalroTroTextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.headerImage = headerImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgDialogWhereDoIFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgDialogWhereDoIFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind requires; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.sg_dialog_where_do_i_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgDialogWhereDoIFindBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, with its id.
    int id;
    // The labeled block lets any null lookup jump past the constructor; the String named missingId
    // below shares the label's name without conflict, since labels and variables live in separate
    // namespaces.
    missingId: {
      id = R.id.body_text;
      GalroTroTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      GalroTroTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has a different type fails
      // with ClassCastException.
      return new SgDialogWhereDoIFindBinding((ConstraintLayout) rootView, bodyText, headerImage,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
