/*
 * Binds the sg_view_centered_first_line_icon_text layout's ImageView and two GalroTroTextView
 * children. inflate adds the layout into the given parent and binds that parent, so the parent
 * becomes the root. bind finds the three required children by id in a fixed order and throws,
 * naming the first one that is absent.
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
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewCenteredFirstLineIconTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final GalroTroTextView textSubtitle;

  @NonNull
  public final GalroTroTextView textTitle;

  private SgViewCenteredFirstLineIconTextBinding(@NonNull View rootView,
      @NonNull ImageView imageIcon, @NonNull GalroTroTextView textSubtitle,
      @NonNull GalroTroTextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewCenteredFirstLineIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory: the layout is inflated into it and then bound as the root, so a null
    // parent throws at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent so that bind can find them.
    inflater.inflate(R.layout.sg_view_centered_first_line_icon_text, parent);
    return bind(parent);
  }

  @NonNull
  public static SgViewCenteredFirstLineIconTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set, skipping the constructor. For
    // example, if only text_title is missing, the icon and subtitle are found and the message
    // names R.id.text_title.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      GalroTroTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      GalroTroTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new SgViewCenteredFirstLineIconTextBinding(rootView, imageIcon, textSubtitle,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
